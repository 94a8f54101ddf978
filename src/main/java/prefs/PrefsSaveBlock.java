/*
 * Coroutine block that commits a PrefsHandler's editor. ScopeLauncher either calls invoke directly
 * or hands it to the scope's launch, and both paths end in invokeSuspend. The body has no
 * suspension point, so it always finishes in a single call.
 */
package prefs;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Block that commits the pending writes of a PrefsHandler's editor.
 */
public final class PrefsSaveBlock extends SuspendLambda implements Function2<Object, Object, Object> {

    public final PrefsHandler handler;

    public PrefsSaveBlock(PrefsHandler handler, Continuation<? super PrefsSaveBlock> completion) {
        super(2, (Continuation) completion);
        this.handler = handler;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // Builds a fresh block bound to the given completion, then runs the body at once.
        PrefsSaveBlock block = new PrefsSaveBlock(this.handler, (Continuation) completion);
        return block.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows when the coroutine was resumed with a failure.
        ResultKt.throwOnFailure(result);
        // commit writes synchronously; its boolean result is not used.
        handler.editor.commit();
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        // Gives the coroutine machinery a copy of the block bound to the new completion.
        return (Continuation) new PrefsSaveBlock(this.handler, (Continuation) completion);
    }
}
