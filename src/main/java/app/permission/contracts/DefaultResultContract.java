package app.permission.contracts;

import android.content.Intent;

import androidx.activity.result.c_2;

public final class DefaultResultContract extends c_2 {
	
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
	public Object B(final int resultCode, final Intent intent) {
		// Passes the code and intent through unchanged, including non-OK codes and a null intent.
		return new androidx.activity.result.a_2(resultCode, intent);
	}
}
