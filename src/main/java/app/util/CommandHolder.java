/*
 * Carries a command string into an InstantRunCommand and receives its output back in the output
 * field, which start's callback then reads.
 */
package app.util;

import android.os.Handler;
import android.os.Looper;

import scope.LifecycleTaskScope;

import kotlin.Unit;

/** Holds a shell command and the output of running it. */
public final class CommandHolder {
        public String output;
        public String command;
        public final LifecycleTaskScope lifecycleOwner;

        public CommandHolder(String command, LifecycleTaskScope lifecycleOwner) {
            this.command = command;
            this.lifecycleOwner = lifecycleOwner;
        }

        /**
         * Runs the command on the scope's thread (an InstantRunCommand), then hands over to then on
         * the main thread, where output can be read.
         */
        public final void start(final Runnable then) {
            final InstantRunCommand body = new InstantRunCommand(this, null);
            lifecycleOwner.launch((scope, completion) -> {
                body.invoke(scope, completion);
                // Posted only after the body returns, so then runs on the main thread once output
                // is written. If the command printed nothing, output keeps its previous value,
                // which is null at first.
                new Handler(Looper.getMainLooper()).post(then);
                return Unit.INSTANCE;
            });
        }


}
