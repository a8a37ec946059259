package app.voice;

/**
 * The request and listener of one synthesis job, kept together for the worker that runs it.
 */
public final class SynthesisPipeline {
    public final SpeechRequest request;
    public final JobListener listener;

    public SynthesisPipeline(SpeechRequest request, JobListener listener) {
        this.request = request;
        this.listener = listener;
    }
}
