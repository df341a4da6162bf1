/*
 * Runnable that inspects the diary screen reached through its delete task and may start another
 * load.
 */
package jp.qualenex.app194;

import app.log.TextHelper;

class DiaryLayoutTask
	implements Runnable
{

	final S09_05_MyDiary.DeleteDiaryTask deleteTask;

	DiaryLayoutTask(S09_05_MyDiary.DeleteDiaryTask task)
	{
		deleteTask = task;
	}

	@Override
	public void run()
	{
		// Loads only when the list fits the layout, the cursor equals "1" and fewer than two empty
		// loads occurred.
		if(TextHelper.isListFitting(S09_05_MyDiary.getDiaryAdapter(deleteTask.diary), S09_05_MyDiary.getDiaryList(deleteTask.diary), deleteTask.diary.findViewById(R.id.layout_diary))
				&& S09_05_MyDiary.getDiaryCursor(deleteTask.diary).equals("1") && S09_05_MyDiary.getEmptyLoadCount(deleteTask.diary) < 2)
		{
			// Scroll loading is enabled before the load starts; the pull-request flag is cleared
			// afterwards.
			S09_05_MyDiary.setLoadOnScroll(deleteTask.diary, true);
			S09_05_MyDiary.triggerLoad(deleteTask.diary);
			deleteTask.diary.pullRequested = false;
		}
	}
}
