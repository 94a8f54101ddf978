package app.quiz.listeners;

import android.widget.RadioGroup;

/**
 * Keeps the given option selected, whatever option is checked afterwards.
 */
public final class RadioCheckListener implements RadioGroup.OnCheckedChangeListener {
	
	public final int checkedId;
	
	public RadioCheckListener(int checkedId) {
		this.checkedId = checkedId;
	}
	
	@Override
	public void onCheckedChanged(RadioGroup rg, int id) {
		// RadioGroup ignores a check of the id it already holds, so this call does not loop.
		rg.check(checkedId);
	}
}
