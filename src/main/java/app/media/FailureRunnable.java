package app.media;

import android.util.Pair;

import java.io.IOException;

import forwarding.ForwardingTask;

/**
 * For type 0, first is a RequestHolder and second a Dispatcher. For any other type, first is a
 * ForwardingTask and second a Pair of an Integer id and a Response. A mismatch throws
 * ClassCastException in run().
 */
public final class FailureRunnable implements Runnable {
    // Selects which failure path run() takes.
    public final int type;
    public final Object first;
    public final Object second;
    public final Listener listener;
    public final loading.Request request;
    public final IOException error;
    public final boolean flag;

    public FailureRunnable(Object first, Object second, Listener listener, loading.Request request, IOException error, boolean flag, int type) {
        this.type = type;
        this.first = first;
        this.second = second;
        this.listener = listener;
        this.request = request;
        this.error = error;
        this.flag = flag;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.type) {
            case 0: {
                RequestHolder holder = (RequestHolder) this.first;
                int id = holder.id;
                Response response = (Response) holder.response;
                ((Dispatcher) this.second).reportFailure(id, response, this.listener, this.request, this.error, this.flag);
                return;
            }
            default: {
                ForwardingTask task = (ForwardingTask) this.first;
                Pair pair = (Pair) this.second;
                ((events.FailureListener) ((wrapper.ListenerWrapper) task.owner).listener).forwardFailure((Integer) pair.first, (Response) pair.second, this.listener, this.request, this.error, this.flag);
                return;
            }
        }
    }
}
