// Stand-in for the YooKassa checkout SDK (ru.evtatia.sdk.kassa.payments): the SBP bank list's
// effect blocks that the tree does not hold.
package ru.evtatia.sdk.kassa.payments.payment.sbp.bankList.impl

import ru.evtatia.sdk.kassa.payments.confirmation.sberpay.SberPayContext
import ru.evtatia.sdk.march.MarchStateHolder

class BankListEffectD(context: SberPayContext, holder: MarchStateHolder) : suspend () -> Any? {
    override suspend fun invoke(): Any? = null
}

class BankListEffectE(context: SberPayContext) : suspend () -> Any? {
    override suspend fun invoke(): Any? = null
}

class BankListEffectL(context: SberPayContext, holder: MarchStateHolder) : suspend () -> Any? {
    override suspend fun invoke(): Any? = null
}

class BankListEffectM(context: SberPayContext, holder: MarchStateHolder) : suspend () -> Any? {
    override suspend fun invoke(): Any? = null
}

class BankListEffectS(context: SberPayContext, holder: MarchStateHolder) : suspend () -> Any? {
    override suspend fun invoke(): Any? = null
}

class BankListEffectX(context: SberPayContext, holder: MarchStateHolder) : suspend () -> Any? {
    override suspend fun invoke(): Any? = null
}

class BankListEffectY(context: SberPayContext, holder: MarchStateHolder) : suspend () -> Any? {
    override suspend fun invoke(): Any? = null
}
