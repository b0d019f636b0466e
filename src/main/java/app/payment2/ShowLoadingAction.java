/*
 * Coroutine body that starts the loading display of a SettingsViewModel: it sends action 23, sets
 * flags.isVisible and pushes a ConsumableValue of NoOpState into the model's state flow. invoke
 * builds a new instance on each call and runs the body at once.
 */
package app.payment2;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ShowLoadingAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SettingsViewModel viewModel;

    public ShowLoadingAction(SettingsViewModel settingsViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = settingsViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ShowLoadingAction(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        ShowLoadingAction action = (ShowLoadingAction) this.create((CoroutineScope) coroutineScope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        action.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        SettingsViewModel settingsViewModel = this.viewModel;
        BaseSdkViewModel.sendAction(settingsViewModel, 23);
        // The flag changes before the push, so collectors woken by the new value read isVisible as
        // true.
        settingsViewModel.flags.isVisible = true;
        // A new wrapper each time is never equal to the current one, since ConsumableValue keeps
        // identity equality, so the state flow does not drop it; it also starts unconsumed.
        ConsumableValue consumableValue = new ConsumableValue(NoOpState.INSTANCE);
        kotlinx.coroutines.flow.MutableStateFlow state = settingsViewModel.state;
        state.getClass();
        state.setValue(consumableValue);
        return Unit.INSTANCE;
    }
}
