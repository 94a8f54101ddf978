package app.permission.contracts;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;

import android.content.Context;

import androidx.activity.result.contract.ActivityResultContract;

import kotlin.Pair;

import kotlin.collections.MapsKt;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * Pairs each requested permission name with whether it was granted.
 */
public final class PermissionResultContract extends ActivityResultContract<String[], Object> {

	/** Asks the system to request the given permissions. */
	@Override
	public Intent createIntent(final Context context, final String[] input) {
		return new Intent("androidx.activity.result.contract.action.REQUEST_PERMISSIONS")
				.putExtra("androidx.activity.result.contract.extra.PERMISSIONS", input);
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
		final Object emptyResults = MapsKt.emptyMap();
		// A cancelled request or missing data gives the empty result, not an error.
		if (resultCode != Activity.RESULT_OK) return emptyResults;
		if (intent == null) return emptyResults;
		
		final String[] permissions = intent.getStringArrayExtra(
				"androidx.activity.result.contract.extra.PERMISSIONS");
		final int[] grantResults = intent.getIntArrayExtra(
				"androidx.activity.result.contract.extra.PERMISSION_GRANT_RESULTS");
		if (grantResults == null || permissions == null) return emptyResults;
		
		final int grantResultsSize = grantResults.length;
		final ArrayList<Boolean> resultSize = new ArrayList<>(grantResultsSize);
		for (final int grantResult : grantResults) {
			resultSize.add(grantResult == PackageManager.PERMISSION_GRANTED);
		}
		
		// Null names are skipped; names and results are then paired by position.
		final ArrayList<String> nonNullPermissions = new ArrayList<>();
		for (final String permission : permissions) {
			if (permission != null) nonNullPermissions.add(permission);
		}
		
		final Iterator<String> permissionsIterator = nonNullPermissions.iterator();
		final Iterator<Boolean> grantResultsIterator = resultSize.iterator();
		final ArrayList<Pair<String, Boolean>> zip = new ArrayList<>(
				Math.min(nonNullPermissions.size(), resultSize.size()));
		// Pairing stops at the shorter list, so surplus names or results are dropped.
		while (permissionsIterator.hasNext() && grantResultsIterator.hasNext()) {
			zip.add(new Pair<>(permissionsIterator.next(),
					grantResultsIterator.next()));
		}
		return MapsKt.toMap(zip);
	}
}
