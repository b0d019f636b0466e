// Stand-in for ExoPlayer's TS section payload reader contract (ExoPlayer is not served; R8 gave it this name in app.dispatch5): set up with a timestamp shifter, output and track ids, then fed whole sections.
package app.dispatch5

import extractor.OutputSink
import mediautil.ByteReader
import mediautil.TimestampShifter

interface PaymentViewModel {
    fun initialize(shifter: TimestampShifter?, output: OutputSink?, trackIds: TrackIdSource?)

    fun consume(section: ByteReader)
}
