// Stand-in for the CAS.AI ad-mediation SDK (com.cleversolutions, renamed com.velvovik / flat packages): the main-thread scheduler that posts its content tasks on a Handler.
package app.scheduling

import android.os.Handler

class HandlerScheduler(val handler: Handler)
