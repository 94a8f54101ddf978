/*
 * Kotlin coroutine body, written as a SuspendLambda, that runs the holder's command through
 * Runtime.exec and copies its standard output into holder.output. invoke builds a fresh instance
 * bound to the given continuation and calls invokeSuspend directly. The whole command therefore
 * runs synchronously on the caller's thread without suspending.
 */
package app.util;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function2;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

import kotlin.Unit;

import kotlin.ResultKt;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

/**
 * Coroutine body that runs the holder's shell command with the {@code Runtime} API and stores the
 * output in the holder.
 */
@DebugMetadata(c = "com.belvovio.belvovio.phoenix.InstantRun$start$1",
        f = "InstantRun.kt",
        l = {},
        m = "invokeSuspend"
)
public final class InstantRunCommand extends SuspendLambda implements Function2<Object, Object, Object> {

    public final CommandHolder holder;

    @Override
    public final Object invoke(Object scope, Object completion) {
        InstantRunCommand command = new InstantRunCommand(this.holder, (Continuation) completion);
        Unit result = Unit.INSTANCE;
        command.invokeSuspend(result);
        return result;
    }

    public InstantRunCommand(CommandHolder holder, Continuation<? super InstantRunCommand> completion) {
        super(2, (Continuation) completion);
        this.holder = holder;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the incoming value is a failed kotlin.Result; invoke always passes Unit, so
        // this check passes.
        ResultKt.throwOnFailure(result);
        CommandHolder commandHolder = this.holder;
        String command = commandHolder.command;
        String output = "Instant run for this command is not supported on your device";

        try {
            java.lang.Process process = Runtime.getRuntime().exec(command);
            BufferedReader reader = new BufferedReader(new InputStreamReader(process
                    .getInputStream()));
            StringBuilder log = new StringBuilder();
            String line = "";

            // output is rewritten after every line, so it holds all lines read so far, each ending
            // in "\n". If there is no output and no exception, it is left unchanged.
            while((line = reader.readLine()) != null) {
                log.append(line).append("\n");
                commandHolder.output = log.toString();
            }
            // Ends the process and closes its streams.
            process.destroy();
        } catch (IOException exception) {
            // Only an IOException, such as one for a program that can't be started, replaces
            // output with the fixed message; other exceptions propagate.
            commandHolder.output = output;
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        InstantRunCommand command = new InstantRunCommand(this.holder, (Continuation) completion);
        return (Continuation<Unit>) (Continuation) command;
    }
}
