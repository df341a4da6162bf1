package jp.qualenex.app194;

class S09_09_001_00$SyncTask$SyncFinishedTask implements Runnable {

	final S09_09_001_00$SyncTask task;
	S09_09_001_00$SyncTask$SyncFinishedTask(S09_09_001_00$SyncTask t) {
		task = t;
	}
	
	@Override
	public void run() {
		S09_09_001_00.onSyncFinished(task.activity);
	}
	
}
