// Stand-in for aws-android-sdk-kinesis's KinesisFirehoseRecorder (com.amazonaws.mobileconnectors.kinesis.
// kinesisrecorder), which no registry here serves: the recorder for Firehose delivery streams (see
// AbstractKinesisRecorder: records are kept on disk, nothing is sent).
package com.amazonaws.mobileconnectors.kinesis.kinesisrecorder;

import com.amazonaws.auth.AWSCredentialsProvider;
import com.amazonaws.regions.Regions;
import java.io.File;

public class KinesisFirehoseRecorder extends AbstractKinesisRecorder {
    public KinesisFirehoseRecorder(File directory, Regions region, AWSCredentialsProvider credentialsProvider) {
        super(directory, "firehose_" + region.getName());
    }
}
