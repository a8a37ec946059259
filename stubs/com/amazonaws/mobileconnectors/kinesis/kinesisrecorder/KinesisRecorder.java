// Stand-in for aws-android-sdk-kinesis's KinesisRecorder (com.amazonaws.mobileconnectors.kinesis.
// kinesisrecorder), which no registry here serves: the recorder for Kinesis data streams (see
// AbstractKinesisRecorder: records are kept on disk, nothing is sent).
package com.amazonaws.mobileconnectors.kinesis.kinesisrecorder;

import com.amazonaws.auth.AWSCredentialsProvider;
import com.amazonaws.regions.Regions;
import java.io.File;

public class KinesisRecorder extends AbstractKinesisRecorder {
    public KinesisRecorder(File directory, Regions region, AWSCredentialsProvider credentialsProvider) {
        super(directory, "kinesis_" + region.getName());
    }
}
