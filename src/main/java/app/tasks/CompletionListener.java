package app.tasks;

/** Listens to every outcome of a task: its success, its failure and its cancellation. */
interface CompletionListener<T> extends OnSuccessListener<T>, FailureListener, OnCanceledListener {
}
