package app.permission.contracts;

import android.content.Intent;

import android.content.Context;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.contract.ActivityResultContract;

public final class DefaultResultContract extends ActivityResultContract<Intent, Object> {

	/** The intent to start is the input itself. */
	@Override
	public Intent createIntent(final Context context, final Intent input) {
		return input;
	}
	
	/**
	 * Parses the given {@code intent} and {@code resultCode} into the result object of this
	 * contract.
	 *
	 * @param resultCode Integer result code returned by the child activity through its
	 *                   {@code setResult()}.
	 * @param intent     An {@link Intent}, which can return result data to the caller (various data
	 *                   can be attached to Intent "extras").
	 */
	@Override
	public Object parseResult(final int resultCode, final Intent intent) {
		// Passes the code and intent through unchanged, including non-OK codes and a null intent.
		return new ActivityResult(resultCode, intent);
	}
}
