/*
 * Keeps a map of running AsyncTaskRunner tasks so a subclass activity can start, cancel and drop
 * background work. A key already in the map refuses a new task; cancelling marks the task
 * cancelled and removes its entry, while removeTask only removes it. hideLoading closes the
 * display and calls onAllTasksDone only when the map is empty, and onDestroy cancels whatever
 * remains.
 */
package jp.qualenex.app194;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import app.log.AsyncTaskRunner;

/**
 * BackgroundTaskを使用するアクティビティの基底クラスです。
 */
public abstract class TaskTrackingActivity extends BaseActivity2 {

	private HashMap<String, AsyncTaskRunner> tasks = new HashMap<>();

	protected void cancelAll() {
		Iterator<Map.Entry<String, AsyncTaskRunner>> iter = this.tasks.entrySet().iterator();
		while (iter.hasNext()) {
			Map.Entry<String, AsyncTaskRunner> e = iter.next();
			e.getValue().setCancelled(Boolean.TRUE);
			iter.remove();
		}
	}

	/**
	 * すべてのタスクが終了した時に呼び出されます。
	 */
	protected void onAllTasksDone() {
	}

	/**
	 * タスクを開始します。<br />
	 * クラス名をキーとして開始するので、同じクラスのタスクは同時に開始されません。
	 * @param task タスク
	 * @return タスクが開始されたらtrue、そうでなければfalse
	 */
	protected boolean startTask(AsyncTaskRunner task) {
		return this.startTaskKeyed(task.getClass().getName(), task);
	}

	/**
	 * Returns false without running the task when the key is present, e.g. a second task of the
	 * same class before the first is removed.
	 */
	protected <T> boolean startTaskKeyed(String key, AsyncTaskRunner<Void, Void, T> task) {
		if (this.tasks.containsKey(key)) {
			return false;
		}
		this.tasks.put(key, task);
		task.execute();
		return true;
	}

	/**
	 * Matches by identity and cancels only the first entry holding that task.
	 */
	protected void cancelTask(AsyncTaskRunner task) {
		Iterator<Map.Entry<String, AsyncTaskRunner>> iter = this.tasks.entrySet().iterator();
		while (iter.hasNext()) {
			Map.Entry<String, AsyncTaskRunner> e = iter.next();
			if (task == e.getValue()) {
				this.cancelTaskByKey(e.getKey());
				break;
			}
		}
	}

	/**
	 * 終わったタスクを外します(取り消しはしません)。<br />
	 * 外した後で残りがなければ、hideLoading が読み込み中の表示を閉じられます。
	 * @param task タスク
	 */
	protected void removeTask(AsyncTaskRunner task) {
		Iterator<Map.Entry<String, AsyncTaskRunner>> iter = this.tasks.entrySet().iterator();
		while (iter.hasNext()) {
			if (task == iter.next().getValue()) {
				iter.remove();
				break;
			}
		}
	}

	protected void cancelTaskByKey(String key) {
		AsyncTaskRunner task = this.tasks.get(key);
		if (task != null) {
			task.setCancelled(Boolean.TRUE);
		}
		this.tasks.remove(key);
	}

	@Override
	public void hideLoading() {
		if (this.tasks.isEmpty()) {
			super.hideLoading();
			this.onAllTasksDone();
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		this.cancelAll();
	}
}
