package ads.player;

import android.content.Context;
import android.os.Bundle;
import android.os.Looper;
import android.text.TextUtils;

import checks.Checks;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.internal.ads.oq;
import com.google.android.gms.internal.ads.qd;

import cues.CueEntry;

import engine.EnginePlayer;

import futures.PendingValue;

import info.LoaderInfo;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import loader.ConvertingDataLoader;
import loader.DataConverter;
import loader.DataLoader;
import loader.DataLoaderFactory;
import loader.LoaderRegistry;

import logging.AdLog;

import measurement.CallbackHolder;
import measurement.ComponentHost;
import measurement.HostService;
import measurement.ServiceHub;
import measurement.WorkerScheduler;

import mediacore.MediaEntry;
import mediacore.PlaybackSpeed;
import mediacore.PlaybackTimeline;
import mediacore.PlayerApi;
import mediacore.TimelineWindow;

import mediautil.MediaUtil;

import pool.PoolKey;

import requests.RequestParams;

import sources.ItemSource;
import sources.SourceFactory;

import subtitles.CueProvider;

import support.CharTable;

/**
 * One class serves several roles chosen by kind, and the type of target depends on kind. Methods
 * that cast this to EnginePlayer work only on instances that are EnginePlayer subclasses.
 */
public abstract class PlayerBase implements CueProvider, PlayerApi, ComponentHost, DataLoaderFactory {

    // Selects which role this instance plays; the default branch forwards to the wrapped player.
    public final int kind;
    public Object target;

    public PlayerBase(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Kind 6 always holds a non-null ServiceHub as target; a null hub fails the check before it is
     * stored.
     */
    public PlayerBase(ServiceHub hub) {
        kind = 6;
        Checks.requireNonNull(hub);
        this.target = hub;
    }

    /**
     * Sets target by kind: 4 gets a deque, 5 gets RequestParams, 8 gets a CallbackHolder, 10
     * leaves target null, and every other kind gets the TimelineWindow that the window queries
     * below use.
     */
    public PlayerBase(int kind) {
        this.kind = kind;
        switch (kind) {
            case 4:
                {
                    // Reading the table makes sure its class is initialized.
                    char[] chars = CharTable.CHARS;
                    target = new ArrayDeque<>(20);
                    return;
                }
            case 5:
                {
                    RequestParams params = new RequestParams();
                    target = params;
                    // addAdMobExtras removes this same literal, so both copies must stay
                    // identical.
                    params.testDevices.add("B3EEABB8EE11C2BE770B684D95219ECB");
                    return;
                }
            case 8:
                target = new CallbackHolder(this, 10);
                return;
            case 10:
                return;
            default:
                target = new TimelineWindow();
                return;
        }
    }

    public abstract PlayerBase copy();

    public abstract void loadAdInfo(oq value);

    public abstract String getContentId();

    public abstract void prepare();

    @Override
    public void play() {
        ((EnginePlayer) this).setPlayWhenReady(true);
    }

    @Override
    public boolean isLoading() {
        return ((PlayerApi) target).isLoading();
    }

    @Override
    public void removeMediaItem(int index) {
        switch (kind) {
            case 2:
                ((EnginePlayer) this).removeMediaItems(index, index + 1);
                return;
            default:
                ((PlayerApi) target).removeMediaItem(index);
                return;
        }
    }

    @Override
    public void pause() {
        ((EnginePlayer) this).setPlayWhenReady(false);
    }

    /**
     * Accepts 1 to 512 characters. A 513-character URL throws "must not exceed 512 in length.
     * Provided length was 513."
     */
    public void setContentUrl(String contentUrl) {
        Checks.checkNotNull(contentUrl, "Content URL must be non-null.");
        Checks.checkNotEmpty(contentUrl, "Content URL must be non-empty.");
        int length = contentUrl.length();
        Object[] args = {512, contentUrl.length()};
        if (length > 512) {
            throw new IllegalArgumentException(String.format("Content URL must not exceed %d in length.  Provided length was %d.",
                    args));
        }
        ((RequestParams) target).contentUrl = contentUrl;
    }

    /**
     * A null list only logs a warning and keeps the stored URLs. Otherwise the list is replaced,
     * and null or empty entries are skipped, so ["a", "", null] stores ["a"].
     */
    public void setNeighboringContentUrls(List contentUrls) {
        if (contentUrls == null) {
            AdLog.warn("neighboring content URLs list should not be null");
            return;
        }
        ArrayList urls = ((RequestParams) target).neighboringContentUrls;
        urls.clear();
        for (String url : (List<String>) contentUrls) {
            if (TextUtils.isEmpty(url)) {
                AdLog.warn("neighboring content URL should not be null or empty");
                continue;
            }
            urls.add(url);
        }
    }

    public void verifyWorker() {
        WorkerScheduler scheduler = ((ServiceHub) target).scheduler;
        // The scheduler goes through ensureInitialized before any method is called on it.
        ServiceHub.ensureInitialized(scheduler);
        scheduler.verifyWorker();
    }

    public abstract void seekToInternal(long positionMs, int windowIndex, boolean isRepeatSeek);

    public void putTargeting(String key, String value) {
        // A comma only logs a warning; the value is stored unchanged.
        if (!TextUtils.isEmpty(value) && value.contains(",")) {
            AdLog.warn("Value " + value
                    + " contains invalid character ',' (comma). The server will parse it as a list of comma-separated values.");
        }
        ((RequestParams) target).customTargeting.putString(key, value);
    }

    /**
     * Stores the bundle under the adapter's class name. The result is a new instance from copy(),
     * not this one.
     */
    public PlayerBase addAdMobExtras(Bundle bundle) {
        RequestParams holder = (RequestParams) target;
        holder.networkExtras.putBundle(AdMobAdapter.class.getName(), bundle);
        // The class comparison is always true, so only the "_emulatorLiveAds" flag decides whether
        // the default test device is dropped.
        if (AdMobAdapter.class.equals(AdMobAdapter.class) && bundle.getBoolean("_emulatorLiveAds")) {
            holder.testDevices.remove("B3EEABB8EE11C2BE770B684D95219ECB");
        }
        return copy();
    }

    @Override
    public List getCueList() {
        return (List) target;
    }

    @Override
    public WorkerScheduler getSessionHolder() {
        throw null;
    }

    @Override
    public void addMediaItems(List mediaItems) {
        switch (kind) {
            // Integer.MAX_VALUE is the insertion index here, the same bound clearMediaItems passes
            // as its end index.
            case 2:
                ((EnginePlayer) this).insertMediaItems(Integer.MAX_VALUE, mediaItems);
                return;
            default:
                ((PlayerApi) target).addMediaItems(mediaItems);
                return;
        }
    }

    @Override
    public void clearMediaItems() {
        ((EnginePlayer) this).removeMediaItems(0, Integer.MAX_VALUE);
    }

    @Override
    public DataLoader wrapSource(LoaderRegistry source) {
        return new ConvertingDataLoader((DataConverter) target, 2);
    }

    /**
     * Returns without seeking when there is no previous window. -9223372036854775807L is
     * Long.MIN_VALUE + 1, and here it asks for the window's default position.
     */
    public void seekToPreviousWindow(int playerCommand) {
        EnginePlayer player = (EnginePlayer) this;
        PlaybackTimeline timeline = player.getTimeline();
        int previousWindowIndex;
        if (timeline.isEmpty()) {
            previousWindowIndex = -1;
        } else {
            int currentWindowIndex = player.getCurrentMediaItemIndex();
            player.verifyApplicationThread();
            int repeatMode = player.repeatMode;
            // Repeat mode 1 is looked up as 0 when finding a neighbour; all other modes pass
            // through. A result of -1 means there is no neighbour.
            int repeatMode1 = repeatMode == 1 ? 0 : repeatMode;
            player.verifyApplicationThread();
            previousWindowIndex = timeline.getPreviousWindowIndex(currentWindowIndex, repeatMode1, player.shuffleModeEnabled);
        }

        if (previousWindowIndex == -1) {
            return;
        } else if (previousWindowIndex == player.getCurrentMediaItemIndex()) {
            seekToInternal(-9223372036854775807L, player.getCurrentMediaItemIndex(), true);
        } else {
            seekToInternal(-9223372036854775807L, previousWindowIndex, false);
        }
    }

    @Override
    public void seekToNextMediaItem() {
        EnginePlayer player = (EnginePlayer) this;
        PlaybackTimeline timeline = player.getTimeline();
        int nextWindowIndex;
        if (timeline.isEmpty()) {
            nextWindowIndex = -1;
        } else {
            int currentWindowIndex = player.getCurrentMediaItemIndex();
            player.verifyApplicationThread();
            int repeatMode = player.repeatMode;
            int repeatMode1 = repeatMode == 1 ? 0 : repeatMode;
            player.verifyApplicationThread();
            nextWindowIndex = timeline.getNextWindowIndex(currentWindowIndex, repeatMode1, player.shuffleModeEnabled);
        }

        if (nextWindowIndex == -1) {
            return;
        } else if (nextWindowIndex == player.getCurrentMediaItemIndex()) {
            seekToInternal(-9223372036854775807L, player.getCurrentMediaItemIndex(), true);
        } else {
            seekToInternal(-9223372036854775807L, nextWindowIndex, false);
        }
    }

    @Override
    public void seekToPreviousMediaItem() {
        seekToPreviousWindow(6);
    }

    /**
     * Does nothing on an empty timeline or during an ad.
     */
    @Override
    public void seekToPrevious() {
        EnginePlayer player = (EnginePlayer) this;
        if (player.getTimeline().isEmpty() || player.isPlayingAd()) {
            return;
        }
        boolean hasPreviousWindow = hasPreviousMediaItem();
        // A live item that is not dynamic never restarts. It only moves to the previous item when
        // one exists.
        if (isCurrentMediaItemLive() && !isCurrentMediaItemDynamic()) {
            if (hasPreviousWindow) {
                seekToPreviousWindow(7);
            }
        } else {
            if (hasPreviousWindow) {
                long currentPosition = player.getCurrentPosition();
                player.getMaxSeekToPreviousPosition();
                // Within the first 3000 ms a previous item is played instead. At 2500 ms the
                // player moves back; at 4000 ms the current item restarts at 0.
                if (currentPosition <= 3000L) {
                    seekToPreviousWindow(7);
                    return;
                }
            }
            seekTo(7, 0L);
        }
    }

    /**
     * Moves to the next item when there is one. Otherwise a seekable live item is sent back to its
     * default position.
     */
    @Override
    public void seekToNext() {
        EnginePlayer player = (EnginePlayer) this;
        if (player.getTimeline().isEmpty() || player.isPlayingAd()) {
            return;
        }
        if (hasNextMediaItem()) {
            PlaybackTimeline timeline = player.getTimeline();
            int nextWindowIndex;
            if (timeline.isEmpty()) {
                nextWindowIndex = -1;
            } else {
                int currentWindowIndex = player.getCurrentMediaItemIndex();
                player.verifyApplicationThread();
                int repeatMode = player.repeatMode;
                int repeatMode1 = repeatMode == 1 ? 0 : repeatMode;
                player.verifyApplicationThread();
                nextWindowIndex = timeline.getNextWindowIndex(currentWindowIndex, repeatMode1, player.shuffleModeEnabled);
            }
            if (nextWindowIndex != -1) {
                if (nextWindowIndex == player.getCurrentMediaItemIndex()) {
                    seekToInternal(-9223372036854775807L, player.getCurrentMediaItemIndex(), true);
                    return;
                }
                seekToInternal(-9223372036854775807L, nextWindowIndex, false);
            }
        } else if (isCurrentMediaItemLive() && isCurrentMediaItemSeekable()) {
            seekToInternal(-9223372036854775807L, player.getCurrentMediaItemIndex(), false);
        }
    }

    @Override
    public void seekToDefaultPosition(int mediaItemIndex) {
        switch (kind) {
            case 2:
                seekToInternal(-9223372036854775807L, mediaItemIndex, false);
                return;
            default:
                ((PlayerApi) target).seekToDefaultPosition(mediaItemIndex);
                return;
        }
    }

    @Override
    public void seekForward() {
        EnginePlayer player = (EnginePlayer) this;
        player.verifyApplicationThread();
        seekByOffset(12, player.seekForwardIncrementMs);
    }

    @Override
    public void seekBack() {
        EnginePlayer player = (EnginePlayer) this;
        player.verifyApplicationThread();
        seekByOffset(11, -player.seekBackIncrementMs);
    }

    @Override
    public com.bumptech.glide.manager.e_2 getManager() {
        throw null;
    }

    @Override
    public void setMediaItemWithPosition(MediaEntry mediaItem, long startPositionMs) {
        switch (kind) {
            case 2:
                ItemSource mediaSource = SourceFactory.fromItem(mediaItem);
                ((EnginePlayer) this).setSourceAt(0, mediaSource, startPositionMs);
                return;
            default:
                ((PlayerApi) target).setMediaItemWithPosition(mediaItem, startPositionMs);
                return;
        }
    }

    @Override
    public void setMediaItem(MediaEntry mediaItem, boolean resetPosition) {
        switch (kind) {
            case 2:
                ItemSource mediaSource = SourceFactory.fromItem(mediaItem);
                ((EnginePlayer) this).setSource(mediaSource, resetPosition);
                return;
            default:
                ((PlayerApi) target).setMediaItem(mediaItem, true);
                return;
        }
    }

    @Override
    public void setSpeed(float speed) {
        EnginePlayer player = (EnginePlayer) this;
        PlaybackSpeed playbackParameters = player.getPlaybackParameters();
        player.setPlaybackParameters(new PlaybackSpeed(speed, playbackParameters.pitch));
    }

    @Override
    public boolean isEmptyOrBlank() {
        // True for no cues or exactly one blank cue; two blank cues give false.
        List cueList = (List) target;
        return cueList.isEmpty() || (cueList.size() == 1 && ((CueEntry) cueList.get(0)).isBlank());
    }

    @Override
    public boolean isCurrentMediaItemLive() {
        EnginePlayer player = (EnginePlayer) this;
        PlaybackTimeline timeline = player.getTimeline();
        return !timeline.isEmpty() && timeline.getWindow(player.getCurrentMediaItemIndex(), (TimelineWindow) target, 0L).isLive();
    }

    /**
     * Clamps the target position to [0, duration], and to 0 only when the duration is unknown.
     * Example: 8000 + 15000 with a 20000 duration gives 20000, and 3000 - 5000 gives 0.
     */
    public void seekByOffset(int command, long offsetMs) {
        EnginePlayer player = (EnginePlayer) this;
        long positionMs = player.getCurrentPosition() + offsetMs;
        long durationMs = player.getDuration();
        if (durationMs != -9223372036854775807L) {
            positionMs = Math.min(positionMs, durationMs);
        }

        seekTo(command, Math.max(positionMs, 0L));
    }

    public void seekTo(int command, long positionMs) {
        seekToInternal(positionMs, ((EnginePlayer) this).getCurrentMediaItemIndex(), false);
    }

    @Override
    public boolean isCurrentMediaItemSeekable() {
        EnginePlayer player = (EnginePlayer) this;
        PlaybackTimeline timeline = player.getTimeline();
        return !timeline.isEmpty() && timeline.getWindow(player.getCurrentMediaItemIndex(), (TimelineWindow) target, 0L).isSeekable;
    }

    public boolean hasNextMediaItem() {
        EnginePlayer player = (EnginePlayer) this;
        PlaybackTimeline timeline = player.getTimeline();
        int nextWindowIndex;
        if (timeline.isEmpty()) {
            nextWindowIndex = -1;
        } else {
            int currentWindowIndex = player.getCurrentMediaItemIndex();
            player.verifyApplicationThread();
            int repeatMode = player.repeatMode;
            int repeatMode1 = repeatMode == 1 ? 0 : repeatMode;
            player.verifyApplicationThread();
            nextWindowIndex = timeline.getNextWindowIndex(currentWindowIndex, repeatMode1, player.shuffleModeEnabled);
        }

        return nextWindowIndex != -1;
    }

    public boolean hasPreviousMediaItem() {
        EnginePlayer player = (EnginePlayer) this;
        PlaybackTimeline timeline = player.getTimeline();
        int previousWindowIndex;
        if (timeline.isEmpty()) {
            previousWindowIndex = -1;
        } else {
            int currentWindowIndex = player.getCurrentMediaItemIndex();
            player.verifyApplicationThread();
            int repeatMode = player.repeatMode;
            int repeatMode1 = repeatMode == 1 ? 0 : repeatMode;
            player.verifyApplicationThread();
            previousWindowIndex = timeline.getPreviousWindowIndex(currentWindowIndex, repeatMode1, player.shuffleModeEnabled);
        }

        return previousWindowIndex != -1;
    }

    /**
     * Holds at most 20 events; further events are dropped without notice.
     */
    public void enqueueEvent(PoolKey event) {
        ArrayDeque events = (ArrayDeque) target;
        if (events.size() < 20) {
            events.offer(event);
        }
    }

    @Override
    public boolean isCommandAvailable(int command) {
        EnginePlayer player = (EnginePlayer) this;
        player.verifyApplicationThread();
        return player.availableCommands.contains(command);
    }

    @Override
    public boolean isCurrentMediaItemDynamic() {
        EnginePlayer player = (EnginePlayer) this;
        PlaybackTimeline timeline = player.getTimeline();
        return !timeline.isEmpty() && timeline.getWindow(player.getCurrentMediaItemIndex(), (TimelineWindow) target, 0L).isDynamic;
    }

    @Override
    public HostService getVolumeControl() {
        throw null;
    }

    @Override
    public LoaderInfo getAdsLoaderInfo() {
        throw null;
    }

    @Override
    public void moveMediaItem(int currentIndex, int newIndex) {
        // Moving an item to its own index is a no-op. Otherwise the one-item range [currentIndex,
        // currentIndex + 1) is moved.
        if (currentIndex != newIndex) {
            EnginePlayer player = (EnginePlayer) this;
            player.moveMediaItems(currentIndex, currentIndex + 1, newIndex);
        }
    }

    /**
     * Returns the unset value on an empty timeline; otherwise the window's default position is
     * converted from microseconds to milliseconds.
     */
    @Override
    public long getDefaultPosition() {
        EnginePlayer player = (EnginePlayer) this;
        PlaybackTimeline timeline = player.getTimeline();
        if (timeline.isEmpty()) {
            return -9223372036854775807L;
        }
        return MediaUtil.usToMs(timeline.getWindow(player.getCurrentMediaItemIndex(), (TimelineWindow) target, 0L).defaultPositionUs);
    }

    @Override
    public Context getContext() {
        throw null;
    }

    @Override
    public int getBufferedPercentage() {
        EnginePlayer player = (EnginePlayer) this;
        long bufferedPosition = player.getBufferedPosition();
        long duration = player.getDuration();
        // An unknown buffered position or duration gives 0. A zero duration gives 100 and avoids
        // dividing by zero.
        if (bufferedPosition == -9223372036854775807L || duration == -9223372036854775807L) {
            return 0;
        }
        if (duration == 0) {
            return 100;
        }
        // Example: 7500 ms buffered of 30000 gives 25. The product is computed in long before the
        // int cast.
        return MediaUtil.constrain((int) (bufferedPosition * 100 / duration), 0, 100);
    }

    @Override
    public float getVolume() {
        return ((PlayerApi) target).getVolume();
    }

    @Override
    public Looper getApplicationLooper() {
        return ((PlayerApi) target).getApplicationLooper();
    }

    @Override
    public String toString() {
        // Kind 1 prints "values=[1, 2]" for a list of 1 and 2, and an empty string for an empty
        // list.
        switch (kind) {
            case 1:
                StringBuilder sb = new StringBuilder();
                List list = (List) target;
                if (!list.isEmpty()) {
                    sb.append("values=");
                    sb.append(Arrays.toString(list.toArray()));
                }
                return sb.toString();
            default:
                return super.toString();
        }
    }

    @Override
    public MediaEntry getCurrentMediaItem() {
        EnginePlayer player = (EnginePlayer) this;
        PlaybackTimeline timeline = player.getTimeline();
        return timeline.isEmpty() ? null : timeline.getWindow(player.getCurrentMediaItemIndex(), (TimelineWindow) target, 0L).mediaItem;
    }

    @Override
    public boolean isPlaying() {
        EnginePlayer player = (EnginePlayer) this;
        // Counts as playing only in state 3 with playWhenReady set and suppression reason 0.
        return player.getPlaybackState() == 3 && player.getPlayWhenReady() && player.getPlaybackSuppressionReason() == 0;
    }

    /**
     * Returns the unset value when the timeline is empty or the window start time is unknown.
     */
    @Override
    public long getContentPosition() {
        TimelineWindow window = (TimelineWindow) target;
        EnginePlayer player = (EnginePlayer) this;
        PlaybackTimeline timeline = player.getTimeline();
        if (timeline.isEmpty()) {
            return -9223372036854775807L;
        }
        if (timeline.getWindow(player.getCurrentMediaItemIndex(), window, 0L).windowStartTimeMs == -9223372036854775807L) {
            return -9223372036854775807L;
        }
        // The epoch-adjusted current time, minus the window start, minus the content position.
        // Example: 100000 - 40000 - 55000 = 5000.
        return MediaUtil.nowUnixTimeMs(window.epochOffsetMs) - window.windowStartTimeMs - player.getPlaybackContentPosition();
    }

    @Override
    public void resetPosition() {
        seekToInternal(-9223372036854775807L, ((EnginePlayer) this).getCurrentMediaItemIndex(), false);
    }

    @Override
    public void seekToMs(long startPositionMs) {
        seekTo(5, startPositionMs);
    }

    @Override
    public void seekToItem(int mediaItemIndex, long startPositionMs) {
        switch (kind) {
            case 2:
                seekToInternal(startPositionMs, mediaItemIndex, false);
                return;
            default:
                ((PlayerApi) target).seekToItem(mediaItemIndex, startPositionMs);
        }
    }

    /**
     * Only valid when target is a CallbackHolder, as kind 8 sets up.
     */
    public PendingValue getAdInfo() {
        return qd.a.a((CallbackHolder) target);
    }

}
