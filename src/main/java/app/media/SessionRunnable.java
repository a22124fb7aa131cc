package app.media;

import android.content.Context;
import android.os.Bundle;
import android.os.IBinder;
import android.os.RemoteException;

import androidx.media3.session.k0_2;
import androidx.media3.session.n0_2;
import androidx.media3.session.p0_2;

import com.google.android.gms.internal.ads.Pc;
import com.google.firebase.crashlytics.internal.metadata.UserMetadata;
import com.jalritec.all.sports.AppUtility.SplashImageDownloader;
import com.jalritec.all.sports.OtherSportsHandler.FootballAPIDataOS.FootballMatchScoreAPI;
import com.jalritec.all.sports.OtherSportsHandler.FootballAPIDataOS.FootballMatchScoreSQL;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.logging.Logger;

/**
 * The four arguments are untyped, and their meaning depends on type. A mismatch only surfaces as a
 * ClassCastException when run() executes.
 */
public final class SessionRunnable implements Runnable {
    // Selects which task run() performs; the meaning of the arguments depends on it.
    public final int type;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    public SessionRunnable(Object first, Object second, Object third, Object fourth, int type) {
        this.type = type;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.type) {
            case 0: {
                RequestHolder holder = (RequestHolder) this.first;
                Object dispatcher = this.second;
                Response response = (Response) this.third;
                loading.Request request = (loading.Request) this.fourth;
                ((Dispatcher) dispatcher).deliver(holder.id, response, request);
                return;
            }
            case 1: {
                Pc pc = (Pc) this.first;
                AtomicBoolean stopped = (AtomicBoolean) this.second;
                androidx.media3.session.b_2 item = (androidx.media3.session.b_2) this.third;
                AtomicBoolean skipped = (AtomicBoolean) this.fourth;
                // The stopped check and pc.l run under the same lock on pc.b, so a stop made while
                // holding that lock is seen first. If stopped, the item is not passed on and
                // skipped is set instead.
                synchronized (pc.b) {
                    if (!stopped.get()) {
                        pc.l(item);
                    } else {
                        skipped.set(true);
                    }
                }
                return;
            }
            case 2: {
                androidx.media3.session.h0_2 host = (androidx.media3.session.h0_2) this.first;
                androidx.media3.session.m_2 caller = (androidx.media3.session.m_2) this.second;
                androidx.media3.session.u_2 owner = (androidx.media3.session.u_2) this.third;
                androidx.media3.session.g remote = (androidx.media3.session.g) this.fourth;
                Pc pc = host.c;
                // This records whether X delivered a reply. Every exit where it stays false calls
                // k0 on remote instead.
                boolean sent = false;
                // Leaving this block without a sent reply falls through to k0() below.
                handled: {
                    try {
                        // The caller is removed from host.d first, so it is dropped even when
                        // owner.e() ends the attempt early.
                        host.d.remove(caller);
                        if (owner.e()) {
                            break handled;
                        }
                        IBinder binder = ((androidx.media3.session.d0_2) caller.c).a.asBinder();

                        support.ValuePair result = owner.f();

                        common.Options options = (common.Options) result.second;
                        p0_2 controllerInfo = (p0_2) result.first;

                        // A repeated connection request only logs a warning, and pc.c still runs
                        // for it.
                        if (pc.t(caller)) {
                            util.LogUtil.warn("MediaSessionStub", "Controller " + caller + " has sent connection request multiple times");
                        }
                        pc.c(binder, caller, controllerInfo, options);

                        support.SessionRecord record = pc.s(caller);
                        // A record must exist once pc.c has registered the caller.
                        util.LogUtil.checkNotNull(record);

                        n0_2 node = owner.q;
                        k0_2 sessionInfo = node.h1();
                        androidx.media3.session.d_2 state = new androidx.media3.session.d_2(1000000202, 1, host, null, controllerInfo, options, node.j(), owner.i.a.getExtras(), sessionInfo);

                        // owner.e() is checked again because it may have become true while the
                        // state was built. Breaking here sends k0 instead of a reply.
                        if (owner.e()) {
                            break handled;
                        }
                        try {
                            int sequence = record.getSequence();
                            Bundle bundle = state.a();
                            ((androidx.media3.session.e_2) remote).X(sequence, bundle);
                            sent = true;
                        } catch (RemoteException ignored) {
                        }
                        // This throws NullPointerException if owner.d is null. The throwable is
                        // then rethrown, without k0, since sent is already true.
                        owner.d.getClass();
                    } catch (Throwable th) {
                        // Any other throwable still gets k0 sent when no reply went out, and is
                        // then rethrown. A RemoteException from k0 is ignored.
                        if (!sent) {
                            try {
                                ((androidx.media3.session.e_2) remote).k0();
                            } catch (RemoteException ignored) {
                            }
                        }
                        throw th;
                    }
                    if (sent) {
                        return;
                    }
                }
                try {
                    ((androidx.media3.session.e_2) remote).k0();
                } catch (RemoteException ignored) {
                }
                return;
            }
            case 3: {
                androidx.media3.session.u_2 owner = (androidx.media3.session.u_2) this.first;
                concurrent.SettableResult completer = (concurrent.SettableResult) this.second;
                util.ValueConsumer consumer = (util.ValueConsumer) this.third;
                concurrent.Payload value = (concurrent.Payload) this.fourth;
                // When owner.e() holds, consumer is skipped but completer is still completed with
                // null, so waiters are not left pending.
                if (owner.e()) {
                    completer.set(null);
                    return;
                }
                try {
                    consumer.accept(value);
                    completer.set(null);
                } catch (Throwable th) {
                    completer.setException(th);
                }
                return;
            }
            case 4: {
                androidx.media3.session.u_2 owner = (androidx.media3.session.u_2) this.first;
                androidx.media3.session.f0_2 handler = (androidx.media3.session.f0_2) this.second;
                androidx.media3.session.m_2 caller = (androidx.media3.session.m_2) this.third;
                List items = (List) this.fourth;
                // Nothing is passed to the handler once owner.e() holds.
                if (owner.e()) {
                    return;
                }
                handler.a(owner.q, caller, items);
                return;
            }
            case 5:
                UserMetadata.c((UserMetadata) this.first, (String) this.second, (Map) this.third, (List) this.fourth);
                return;
            case 6:
                SplashImageDownloader.downloadSplash((SplashImageDownloader) this.first, (Context) this.second, (String) this.third,
                        (ExecutorService) this.fourth);
                return;
            case 7: {
                scheduling.EventScheduler scheduler = (scheduling.EventScheduler) this.first;
                transport.EventContext eventContext = (transport.EventContext) this.second;
                String backendName = eventContext.backendName;
                callback.ResultCallback resultCallback = (callback.ResultCallback) this.third;
                transport.Event event = (transport.Event) this.fourth;
                // This throws NullPointerException before any work if scheduler is null.
                scheduler.getClass();
                Logger logger = scheduling.EventScheduler.LOGGER;
                try {
                    backend.Backend found = scheduler.registry.get(backendName);
                    // An unregistered backend name is reported to the callback as an
                    // IllegalArgumentException rather than thrown.
                    if (found == null) {
                        String format = String.format("Transport backend '%s' is not registered", backendName);
                        logger.warning(format);
                        resultCallback.onComplete(new IllegalArgumentException(format));
                        return;
                    }
                    transport.Event transformed = ((backends.EventBackend) found).transform(event);
                    runner.TaskRunner taskRunner = scheduler.executor;
                    androidx.media3.session.y_2 task = new androidx.media3.session.y_2(scheduler, eventContext, transformed, 6);
                    queue.QueueRunner queueRunner = (queue.QueueRunner) taskRunner;
                    queueRunner.execute(task);
                    // A null result means the task was queued, not that it has run.
                    resultCallback.onComplete(null);
                    return;
                } catch (Exception e) {
                    logger.warning("Error scheduling event " + e.getMessage());
                    resultCallback.onComplete(e);
                    return;
                }
            }
            default:
                FootballMatchScoreAPI.fetchMatchScore((FootballMatchScoreAPI) this.first, (String) this.second, (FootballMatchScoreSQL) this.third,
                        (FootballMatchScoreAPI.Callback) this.fourth);
                return;
        }
    }
}
