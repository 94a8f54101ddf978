/*
 * Handles long presses in three ways chosen by kind: 0 and 1 slide a card off the main screen and
 * record its dismissal in preferences, and any other value copies a command view's text to the
 * clipboard.
 */
package app.listeners

import android.content.Context
import android.view.View
import android.view.animation.AnimationUtils
import app.clipboard.ClipboardUtil
import com.belvovio.belvovio.phoenix.activities.MainActivity
import com.belvovio.belvovio.phoenix.views.CommandView

/**
 * The target must match the kind: a MainActivity for 0 or 1 and a CommandView otherwise, or the
 * casts below throw.
 */
class LongClickHandler(val target: Any, val kind: Int) : View.OnLongClickListener {
    override fun onLongClick(v: View): Boolean {
        when (kind) {
            0 -> {
                val activity = target as MainActivity
                val binding = activity.binding
                val card = binding.cvChangelogCard
                val anim = AnimationUtils.loadAnimation(activity, android.R.anim.slide_out_right)
                card.startAnimation(anim)
                // invisible while sliding out, then gone once the dismissal is stored
                card.visibility = 4
                activity.prefs!!.putBoolean("changelogCard_580_hidden", true, true)
                card.visibility = 8
                // Returning true marks the long press as consumed, so the view does no further
                // handling of it.
                return true
            }
            1 -> {
                val activity = target as MainActivity
                val binding = activity.binding
                val card = binding.translateCard
                val anim = AnimationUtils.loadAnimation(activity, android.R.anim.slide_out_right)
                card.startAnimation(anim)
                card.visibility = 4
                activity.prefs!!.putBoolean("translate_card_hidden", true, true)
                card.visibility = 8
                return true
            }
            else -> {
                val view = target as CommandView
                val context: Context = view.context
                // The text must be a String instance; styled text would fail this cast.
                val text = view.text as String
                ClipboardUtil.copyText(context, text, null)
                return true
            }
        }
    }
}
