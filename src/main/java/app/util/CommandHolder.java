package app.util;

import androidx.lifecycle.h_2;

/** Holds a shell command and the output of running it. */
public final class CommandHolder {
        public String output;
        public String command;
        public final h_2 lifecycleOwner;

        public CommandHolder(String command, h_2 lifecycleOwner) {
            this.command = command;
            this.lifecycleOwner = lifecycleOwner;
        }


}
