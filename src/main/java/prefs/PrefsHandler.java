/*
 * Buffers writes in one editor. With save set, the stored file is written through PrefsSaveBlock,
 * which calls commit, when a scope exists, and through apply otherwise. Writes made with save
 * false stay in the editor until a later save call. Checker reads a separate "general_data" file.
 */
package prefs;

import android.content.Context;
import android.content.SharedPreferences;

import launcher.ScopeLauncher;

import scope.TaskScope;

/**
 * Writes values into one SharedPreferences file. A write with save set also stores the file:
 * through a PrefsSaveBlock on the scope, or with apply() when there is no scope.
 */
public final class PrefsHandler {
    /** Reads flags of the "general_data" file. */
    public static final Checker checker = new Checker();

    public final SharedPreferences.Editor editor;
    public final TaskScope scope;

    public PrefsHandler(Context context, TaskScope scope, String name) {
        this.scope = scope;
        // One editor is created up front and reused, so writes pile up until a commit or apply.
        this.editor = context.getSharedPreferences(name, Context.MODE_PRIVATE).edit();
    }

    public final void putBoolean(String key, boolean value, boolean save) {
        editor.putBoolean(key, value);
        if (save) {
            save();
        }
    }

    public final void putFloat(String key, float value, boolean save) {
        editor.putFloat(key, value);
        if (save) {
            save();
        }
    }

    private void save() {
        if (scope != null) {
            // Mask 3 has bit 1 set, so on the main thread the commit runs inline before this
            // returns, and elsewhere it is launched on the scope.
            ScopeLauncher.launch(scope, null, new PrefsSaveBlock(this, null), 3);
        } else {
            // apply writes in the background and returns without a result.
            editor.apply();
        }
    }

    public static final class Checker {
        /** True when the flag is stored as true; unset reads as false. */
        public final boolean isSet(Context context, String key) {
            // Reads a fixed file, not the one this handler writes.
            return context.getSharedPreferences("general_data", Context.MODE_PRIVATE).getBoolean(key, false);
        }
    }
}
