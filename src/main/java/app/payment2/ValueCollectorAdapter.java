/*
 * Flow collector that handles each emitted value in one of four ways picked by caseIndex, with
 * receiver as the target. Every case but 2 takes a ConsumableValue and acts only on its first
 * delivery. Case 0 passes a payment result to SPayController.handleResult, and case 1 and the
 * default hand the value to a UiEventHandler for a RedirectActivity or a CardViewFragment. Case 2
 * opens RedirectActivity with fake bank auth data.
 */
package app.payment2;

import android.content.Intent;

import app.spay.SPayController;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.FlowCollector;

import spay.sdk.RedirectActivity;
import spay.sdk.domain.model.FakeBankAuthData;

public final class ValueCollectorAdapter implements FlowCollector {
    public final int caseIndex;
    public final Object receiver;

    public ValueCollectorAdapter(Object receiver, int caseIndex) {
        this.caseIndex = caseIndex;
        this.receiver = receiver;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        switch (this.caseIndex) {
            case 0: {
                ConsumableValue consumableValue = (ConsumableValue)value;
                Object content;
                // Marking the value consumed before use means a state flow that replays the same
                // wrapper to a new collector, or a second collector, does not handle it twice.
                if (consumableValue.consumed) {
                    content = null;
                } else {
                    consumableValue.consumed = true;
                    content = consumableValue.value;
                }

                PaymentResultBase paymentResultBase = (PaymentResultBase)content;
                if (paymentResultBase != null) {
                    Object result = SPayController.handleResult((SPayController) this.receiver, paymentResultBase, continuation);
                    // The suspension marker goes back unchanged so the collecting coroutine
                    // suspends until handleResult finishes.
                    if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                        return result;
                    }
                }

                return Unit.INSTANCE;
            }
            case 1: {
                ConsumableValue consumableValue2 = (ConsumableValue)value;
                // The handler is built even for a value already consumed, but it is invoked only
                // on first delivery.
                UiEventHandler uiEventHandler = new UiEventHandler((RedirectActivity) this.receiver, 0);
                consumableValue2.getClass();
                if (!consumableValue2.consumed) {
                    consumableValue2.consumed = true;
                    uiEventHandler.invoke(consumableValue2.value);
                }

                return Unit.INSTANCE;
            }
            case 2: {
                FakeBankAuthData fakeBankAuthData = (FakeBankAuthData)value;
                if (fakeBankAuthData != null) {
                    PaymentButtonFragment paymentButtonFragment = (PaymentButtonFragment) this.receiver;
                    // requireActivity throws IllegalStateException when the fragment is not
                    // attached; a null value is skipped.
                    paymentButtonFragment.requireActivity().startActivity(new Intent(paymentButtonFragment.getContext(), RedirectActivity.class).putExtra("FAKE_BANK_AUTH_INTENT_KEY", fakeBankAuthData));
                }

                return Unit.INSTANCE;
            }
            default: {
                ConsumableValue consumableValue3 = (ConsumableValue)value;
                UiEventHandler uiEventHandler2 = new UiEventHandler((CardViewFragment) this.receiver, 2);
                consumableValue3.getClass();
                if (!consumableValue3.consumed) {
                    consumableValue3.consumed = true;
                    uiEventHandler2.invoke(consumableValue3.value);
                }

                return Unit.INSTANCE;
            }
        }
    }
}
