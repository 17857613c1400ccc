/*
 * The Broadcaster companion forwards each debug, error and info call to every sink in sinkArray,
 * in array order. Calling tag sets a thread-local tag on each sink for the calling thread and
 * returns Broadcaster, so a call such as Logger.tag("Net").info("x") can be chained.
 */
package app.log

/** Broadcasts log messages to multiple [Sink]s. */
class Logger {

    abstract class Sink {
        /** Tag set for the current thread. */
        internal val tag = ThreadLocal<String>()

        abstract fun debug(message: String?, vararg args: Any?)
        abstract fun error(t: Throwable?)
        abstract fun info(message: String?, vararg args: Any?)
    }

    companion object Broadcaster : Sink() {

        private val sinks = ArrayList<Sink>()

        /**
         * Volatile makes readers see the latest array reference, and each loop iterates over the
         * array it read at the start.
         */
        @Volatile private var sinkArray = arrayOf<Sink>()

        @JvmStatic
        override fun debug(message: String?, vararg args: Any?) {
            for (sink in sinkArray) {
                sink.debug(message, *args)
            }
        }

        @JvmStatic
        override fun error(t: Throwable?) {
            for (sink in sinkArray) {
                sink.error(t)
            }
        }

        @JvmStatic
        override fun info(message: String?, vararg args: Any?) {
            for (sink in sinkArray) {
                sink.info(message, *args)
            }
        }

        @JvmStatic
        fun tag(tag: String): Sink {
            for (sink in sinkArray) {
                sink.tag.set(tag)
            }
            return this
        }
    }
}
