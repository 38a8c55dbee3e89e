package app.session.callback;

/**
 * The five volume values of a session, in the order they arrive.
 */
public class VolumeInfoData {
    public final int volumeType;
    public final int audioStream;
    public final int controlType;
    public final int maxVolume;
    public final int currentVolume;

    /**
     * All five are int, so the compiler won't catch a swap. Callers must pass them in arrival
     * order.
     */
    public VolumeInfoData(int volumeType, int audioStream, int controlType, int maxVolume, int currentVolume) {
        this.volumeType = volumeType;
        this.audioStream = audioStream;
        this.controlType = controlType;
        this.maxVolume = maxVolume;
        this.currentVolume = currentVolume;
    }
}
