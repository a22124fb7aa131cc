package app.media;

/**
 * Hands one result to a Dispatcher. Type 0 delivers success, type 1 delivers cancel, and any other
 * value delivers error.
 */
public final class DispatchRunnable implements Runnable {
    // Selects which dispatcher callback run() invokes.
    public final int type;
    public final Object dispatcher;
    public final Listener listener;
    public final loading.Request request;
    public final RequestHolder holder;

    public DispatchRunnable(RequestHolder requestHolder, Dispatcher dispatcher, Listener listener, loading.Request request, int type) {
        this.type = type;
        this.holder = requestHolder;
        this.dispatcher = dispatcher;
        this.listener = listener;
        this.request = request;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // The id and response are read from the holder when run() executes, not when the object is
        // built.
        switch (this.type) {
            case 0: {
                RequestHolder holder = this.holder;
                int id = holder.id;
                Response response = (Response) holder.response;
                ((Dispatcher) this.dispatcher).deliverSuccess(id, response, this.listener, this.request);
                return;
            }
            case 1: {
                RequestHolder holder = this.holder;
                int id = holder.id;
                Response response = (Response) holder.response;
                ((Dispatcher) this.dispatcher).deliverCancel(id, response, this.listener, this.request);
                return;
            }
            default: {
                RequestHolder holder = this.holder;
                int id = holder.id;
                Response response = (Response) holder.response;
                ((Dispatcher) this.dispatcher).deliverError(id, response, this.listener, this.request);
                return;
            }
        }
    }
}
