// Stand-in for the old Yandex Metrica SDK (com.yandex.metrica, not served) that app.payment.paymentServiceFactory id 7 asks for a reporter.
package com.yandex.metrica

interface IReporter
