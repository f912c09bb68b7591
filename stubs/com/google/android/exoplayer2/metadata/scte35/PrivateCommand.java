package com.google.android.exoplayer2.metadata.scte35;

/** Replacement for ExoPlayer 2's PrivateCommand; not ExoPlayer. A private_command: its identifier and bytes. */
public class PrivateCommand extends SpliceCommand {
    public final long identifier;
    public final byte[] commandBytes;
    public final long ptsAdjustment;

    public PrivateCommand(long identifier, byte[] commandBytes, long ptsAdjustment) {
        this.identifier = identifier;
        this.commandBytes = commandBytes;
        this.ptsAdjustment = ptsAdjustment;
    }
}
