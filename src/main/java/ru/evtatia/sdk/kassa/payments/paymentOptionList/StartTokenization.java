package ru.evtatia.sdk.kassa.payments.paymentOptionList;

import ru.evtatia.sdk.kassa.payments.payment.tokenize.TokenizeInputModel;

/**
 * Start tokenization with given input model
 */
public final class StartTokenization extends PaymentOptionListAction {
    public final TokenizeInputModel inputModel;
    public StartTokenization(TokenizeInputModel tokenizeInputModel) {
        this.inputModel = tokenizeInputModel;
    }

    @Override
    public final boolean equals(Object o) {
        // A reference to the same object is equal at once; otherwise the models are compared,
        // which needs a non-null inputModel.
        if (this != o) {
            return o instanceof StartTokenization && this.inputModel.equals(((StartTokenization) o).inputModel);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Uses only the model's hash, which keeps it consistent with equals.
        return this.inputModel.hashCode();
    }

    @Override
    public final String toString() {
        return "StartTokenization(tokenizeInputModel=" + this.inputModel + ")";
    }
}
