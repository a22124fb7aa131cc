package ads.player;

import extract.StartCodes;
import extract.TrackSink;

import mediautil.ParsableBytes;

public final class BufferingPlayer extends PlayerBase {

    public int count;
    public boolean started;
    public boolean finished;
    public int offset;
    public final ParsableBytes startCodeBuffer;
    public final ParsableBytes scratch;

    /**
     * Kind 0 keeps the sink as target. scratch holds four bytes; startCodeBuffer starts with the
     * start code.
     */
    public BufferingPlayer(TrackSink target) {
        super(target, 0);
        this.startCodeBuffer = new ParsableBytes(StartCodes.START_CODE);
        this.scratch = new ParsableBytes(4);
    }
}
