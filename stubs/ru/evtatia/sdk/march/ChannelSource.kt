// Stand-in for the YooMoney MVI library "March" (ru.evtatia.sdk.march): a source of actions read from a channel.
package ru.evtatia.sdk.march

import kotlinx.coroutines.channels.ReceiveChannel

interface ChannelSource<Action : Any> {
    val channel: ReceiveChannel<Action>
}
