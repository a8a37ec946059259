/*
 * Consumes one chunk of downloaded MP4 bytes against a StreamState. It drops the chunk if loading
 * has stopped or the state belongs to another source, and otherwise appends it to the buffered
 * byte stream and advances a two-stage loader. In stage 1 it reads top-level box headers until the
 * whole moov box is buffered, then parses it into video and audio track tables and MediaFormats
 * and posts them to the player. In stage 2 it pulls every fully buffered sample, in file-offset
 * order, into the shared video and audio queues. It posts ready events when a queue first gets
 * samples and calls onBufferFull once every queue holds more than 50 samples.
 */
package media.loader;

import android.media.MediaFormat;

import bytes.CacheResult;
import bytes.CacheResults;
import bytes.DataReader;
import ads.model.AdError;
import ads.model.ErrorCode;
import androidx.core.util.Consumer;
import playback.AudioReadyTask;
import playback.Player;
import playback.TracksReadyTask;
import playback.VideoReadyTask;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

public final class SampleReadTask implements Consumer<StreamState> {
	/**
	 * Receives errors through notifyError and supplies the player listener and the sample queues
	 * that stage 2 fills.
	 */
	public final PlaybackDispatcher callback;

	public final MediaSource source;
	/**
	 * The chunk is size bytes starting at offsetInData, and those bytes sit at byte offsetInFile
	 * of the resource file.
	 */
	public final byte[] data;
	public final int size;
	public final int offsetInData;
	public final int offsetInFile;

	public SampleReadTask(PlaybackDispatcher callback,
				   MediaSource source,
				   int size,
				   int offsetInData,
				   int offsetInFile,
				   byte[] data) {
		this.callback = callback;
		this.source = source;
		this.size = size;
		this.offsetInData = offsetInData;
		this.offsetInFile = offsetInFile;
		this.data = data;
	}

	@Override
	public final void accept(StreamState state) {
		// state 3 stops any further loading
		if (state.loadState == 3) {
			return;
		}
		// Chunks from any source other than the state's current owner are dropped without touching
		// the buffer.
		if (state.owner != source) {
			return;
		}
		// hasSamples ends up false only while stage 1 still lacks a complete moov box; readyAll
		// can only become true in stage 2.
		boolean hasSamples = true;
		boolean readyAll = false;
		// A zero or negative size is reported as an error before anything is appended.
		if (size <= 0) {
			callback.notifyError(
					state,
					new AdError(ErrorCode.LOAD_NEW_DATA_NON_POSITIVE_SIZE, String.format("onLoadNewData: offsetFromStartByteInclusive: %d, size: %d, offsetFromResourceFileHead: %d",
							offsetInData, size, offsetInFile), null, null)
			);
			return;
		}
		//append the new data to the buffered byte stream
		{
			DataReader reader = state.dataBuffer;
			CacheResult result;
			{
				// Chunks must arrive contiguously: offsetInFile has to equal the buffer's limit,
				// which is the file offset just past the last appended byte. For example, with
				// limit 4096 a 1024-byte chunk at 4096 raises limit to 5120, while a chunk at 5000
				// fails with a discontinuity error.
				if (offsetInFile != reader.limit) {
					result = CacheResults.failure(
							new AdError(ErrorCode.BYTE_BUFFER_CHAIN_APPEND_DISCONTINUITY,
							String.format("mPosition: %d, mLimit: %d, offsetInData: %d, size: %d, offsetInFile: %d",
									reader.position,
									reader.limit,
									offsetInData,
									size,
									offsetInFile), null, null)
					);
				} else {
					if (size <= 0) {
						result = CacheResults.failure(
								new AdError(ErrorCode.BYTE_BUFFER_CHAIN_APPEND_NON_POSITIVE_SIZE,
										String.format("mPosition: %d, mLimit: %d, offsetInData: %d, size: %d, offsetInFile: %d", reader.position, reader.limit, offsetInData, size, offsetInFile), null, null)
							);
					} else {
						// The new segment is tagged with the current limit, which is the file
						// offset of its first byte.
						reader.segments.addLast(new DataReader.Segment(data, offsetInData, size, reader.limit));
						reader.limit += size;
						result = CacheResults.success();
					}
				}
			}
			if (!result.succeeded) {
				callback.notifyError(state, (AdError) result.error);
				return;
			}
		}
		//read boxes until the moov box gives the track info
		if (state.loadState == 1) {
			callback.getClass();
			SampleTable trackTable = state.trackInfo;
			DataReader reader = state.dataBuffer;
			if (!trackTable.boxesParsed) {
				if (trackTable.boxReader == null) {
					// The box reader is created once and kept in the track table, so its parse
					// state carries over from one chunk to the next.
					trackTable.boxReader = new Boxes.BoxReader(reader, trackTable.logger);
				}
				Boxes.BoxReader boxReader = trackTable.boxReader;
				// Each case stops at break readBoxes when too few bytes are buffered, leaving
				// boxReader.state unchanged so the next chunk resumes at the same header field.
				if (boxReader.moov == null) {
					// box header: size, type, optional 64-bit size, optional user type, then the body
					readBoxes:
					while (true) {
						switch (boxReader.state) {
							case 1: {
								// Starting a new box resets headerSize, which counts the header
								// bytes consumed so far for this box.
								boxReader.headerSize = 0L;
								DataReader boxData = boxReader.reader;
								if (boxData.limit < boxData.position + 4) {
									break readBoxes;
								}
								// The 32-bit size field is read as unsigned.
								boxReader.size = Boxes.toUnsignedLong(boxData.readInt());
								boxReader.state = 2;
								boxReader.headerSize += 4L;
								break;
							}
							case 2: {
								DataReader boxData = boxReader.reader;
								if (boxData.limit < boxData.position + 4) {
									break readBoxes;
								}
								boxData.readBytes(boxReader.type);
								boxReader.state = 3;
								boxReader.headerSize += 4L;
								break;
							}
							case 3: {
								long boxSize = boxReader.size;
								// A size field of 0 ends this pass without a body length to skip.
								if (boxSize == 0L) {
									boxReader.state = 4;
									break readBoxes;
								}
								// A size of 1 means the real size follows as a 64-bit value, which
								// makes the header 16 bytes.
								if (boxSize == 1L) {
									DataReader boxData = boxReader.reader;
									if (boxData.limit < boxData.position + 8) {
										break readBoxes;
									}
									boxReader.size = boxData.readLong();
									boxReader.state = 4;
									boxReader.headerSize += 8L;
								} else {
									boxReader.state = 4;
								}
								break;
							}
							case 4: {
								// A uuid box carries a 16-byte user type after the type field, and
								// those bytes are added to headerSize.
								if (Arrays.equals(boxReader.type, Boxes.Box.UUID_TYPE)) {
									DataReader boxData = boxReader.reader;
									int limit = boxData.limit;
									int position = boxData.position;
									byte[] userType = boxReader.userType;
									if (limit < position + userType.length) {
										break readBoxes;
									}
									boxData.readBytes(userType);
									boxReader.state = 5;
									boxReader.headerSize += 16L;
								} else {
									boxReader.state = 5;
								}
								break;
							}
							case 5: {
								// Rejects a size smaller than the header already read, and any
								// body whose end would pass Integer.MAX_VALUE, so that boxEnd fits
								// in an int. For example, position 8 after an 8-byte header with
								// size 100 gives boxEnd 100.
								if (boxReader.size < boxReader.headerSize
										|| boxReader.size - boxReader.headerSize > (long) Integer.MAX_VALUE - boxReader.reader.position) {
									break readBoxes;
								}
								int boxEnd = (int) (boxReader.reader.position + boxReader.size - boxReader.headerSize);
								// The moov box is parsed only once it is fully buffered, and the
								// loop ends as soon as it is set, so later boxes stay unread.
								if (Arrays.equals(boxReader.type, Boxes.Box.typeOf(Boxes.MovieBox.class))) {
									DataReader boxData = boxReader.reader;
									if (boxData.limit < boxEnd) {
										break readBoxes;
									}
									try {
										boxReader.moov = (Boxes.MovieBox) Boxes.parse(boxData, boxReader.size, boxReader.type, boxReader.userType, (int) boxReader.headerSize, boxReader.logger);
									} catch (Boxes.BoxParseException e) {
										HashMap boxTypes = Boxes.BOX_TYPES;
										e.getMessage();
										Objects.requireNonNull(boxReader.logger);
										// A malformed moov box aborts the call with an unchecked
										// exception.
										throw new RuntimeException(e);
									}
									break readBoxes;
								}
								DataReader boxData = boxReader.reader;
								if (boxData.limit < boxEnd) {
									break readBoxes;
								}
								// Any other box is skipped whole once its end is buffered, and
								// reading returns to the next box header.
								boxData.seek(boxEnd);
								boxReader.state = 1;
								break;
							}
							default:
								break;
						}
					}
				}
				if (!trackTable.boxesParsed) {
					Boxes.MovieBox moov = trackTable.boxReader.moov;
					// Once moov is available, every track is inspected; any missing required box
					// leaves parsed false, and the method then throws.
					if (moov != null) {
						trackTable.moov = moov;
						boolean parsed = false;
						parseTracks:
						{
							Boxes.MovieHeaderBox mvhd = SampleTable.findChild(moov, Boxes.MovieHeaderBox.class);
							if (mvhd == null) {
								break parseTracks;
							}
							// Converts the duration from movie timescale units to milliseconds;
							// for example, duration 90000 at timescale 600 gives 150000 ms. A zero
							// timescale throws ArithmeticException.
							trackTable.durationMs = (int) (mvhd.duration * 1000L / mvhd.timescale);
							List<Boxes.TrackBox> tracks = new ArrayList<>();
							Iterator iterator = trackTable.moov.children.iterator();
							while (iterator.hasNext()) {
								Boxes.Box child = (Boxes.Box) iterator.next();
								if (Boxes.TrackBox.class.isInstance(child)) {
									tracks.add((Boxes.TrackBox) child);
								}
							}
							// Only tracks whose handler is vide or soun are configured, and other
							// tracks are passed over. A later track of the same kind replaces the
							// table and config of an earlier one.
							for (Boxes.TrackBox track : tracks) {
								Boxes.MediaBox mdia = SampleTable.findChild(track, Boxes.MediaBox.class);
								if (mdia == null) {
									break parseTracks;
								}
								Boxes.MediaHeaderBox mdhd = SampleTable.findChild(mdia, Boxes.MediaHeaderBox.class);
								Boxes.HandlerBox hdlr = SampleTable.findChild(mdia, Boxes.HandlerBox.class);
								if (hdlr == null) {
									break parseTracks;
								}
								if (Arrays.equals(hdlr.handlerType, "vide".getBytes())) {
									Boxes.MediaInformationBox minf = SampleTable.findChild(mdia, Boxes.MediaInformationBox.class);
									if (minf == null) {
										break parseTracks;
									}
									Boxes.SampleTableBox stbl = SampleTable.findChild(minf, Boxes.SampleTableBox.class);
									if (mdhd == null) {
										break parseTracks;
									}
									trackTable.videoTrack = new SampleTable.TrackIndex(mdhd.timescale, stbl, trackTable.logger);
									Boxes.SampleDescriptionBox stsd = SampleTable.findChild(stbl, Boxes.SampleDescriptionBox.class);
									if (stsd == null) {
										break parseTracks;
									}
									Boxes.VisualSampleEntry avc1 = (Boxes.AvcSampleEntry) SampleTable.findChild(stsd, Boxes.AvcSampleEntry.class);
									if (avc1 == null) {
										break parseTracks;
									}
									Boxes.AvcConfigurationBox avcC = SampleTable.findChild(avc1, Boxes.AvcConfigurationBox.class);
									if (avcC == null) {
										break parseTracks;
									}
									// prefix parameter sets with the Annex B start code
									byte[][] spsList = avcC.sps;
									// Only the first SPS and PPS are used. The rewind sets each
									// buffer's position back to 0, so MediaFormat sees both the
									// start code and the parameter set.
									ByteBuffer sps = ByteBuffer.allocate(spsList[0].length + 4);
									sps.put(new byte[]{0, 0, 0, 1});
									sps.put(avcC.sps[0]);
									((Buffer) sps).rewind();
									ByteBuffer pps = ByteBuffer.allocate(avcC.pps[0].length + 4);
									pps.put(new byte[]{0, 0, 0, 1});
									pps.put(avcC.pps[0]);
									((Buffer) pps).rewind();
									trackTable.videoConfig = new VideoConfig(avc1.width, avc1.height, sps, pps, avcC.profile, avcC.level);
								}
								if (Arrays.equals(hdlr.handlerType, "soun".getBytes())) {
									Boxes.MediaInformationBox minf = SampleTable.findChild(mdia, Boxes.MediaInformationBox.class);
									if (minf == null) {
										break parseTracks;
									}
									Boxes.SampleTableBox stbl = SampleTable.findChild(minf, Boxes.SampleTableBox.class);
									if (mdhd == null) {
										break parseTracks;
									}
									trackTable.audioTrack = new SampleTable.TrackIndex(mdhd.timescale, stbl, trackTable.logger);
									Boxes.SampleDescriptionBox stsd = SampleTable.findChild(stbl, Boxes.SampleDescriptionBox.class);
									if (stsd == null) {
										break parseTracks;
									}
									Boxes.AudioSampleEntry mp4a = (Boxes.Mp4aSampleEntry) SampleTable.findChild(stsd, Boxes.Mp4aSampleEntry.class);
									if (mp4a == null) {
										break parseTracks;
									}
									Boxes.EsdsBox esds = SampleTable.findChild(mp4a, Boxes.EsdsBox.class);
									if (esds == null) {
										break parseTracks;
									}
									Boxes.EsdsBox.DecoderConfigDescriptor decoderConfig = SampleTable.findDescriptor(esds.descriptors, Boxes.EsdsBox.DecoderConfigDescriptor.class);
									if (decoderConfig == null) {
										break parseTracks;
									}
									Boxes.EsdsBox.DecoderSpecificInfo decoderInfo = SampleTable.findDescriptor(decoderConfig, Boxes.EsdsBox.DecoderSpecificInfo.class);
									if (decoderInfo == null) {
										break parseTracks;
									}
									// The decoder-specific info bytes become the audio csd-0
									// buffer.
									trackTable.audioConfig = new AudioConfig(mp4a.sampleRate, mp4a.channelCount, ByteBuffer.wrap(decoderInfo.data));
								}
							}
							parsed = true;
						}
						if (!parsed) {
							Objects.requireNonNull(trackTable.logger);
							throw new RuntimeException();
						}
						// The box reader is released once parsing succeeds, and boxesParsed keeps
						// later calls from reading boxes again.
						trackTable.boxReader = null;
						trackTable.boxesParsed = true;
						hasSamples = true;
					} else {
						hasSamples = false;
					}
				} else {
					hasSamples = false;
				}
			}
			// Entering stage 2 here lets this same call go on to extract any samples already
			// buffered beyond the moov box.
			if (hasSamples) {
				state.loadState = 2;
				//first initialize the format of video and audio
				MediaTrack trackInfo = state.trackInfo;
				int durationMs = trackInfo.durationMs;

				MediaFormat videoFormat;
				// Formats are built once and cached on the track info; a track without a config
				// yields a null format.
				if (trackInfo.videoFormat == null) {
					VideoConfig videoConfig = trackInfo.videoConfig;
					if (videoConfig == null) {
						videoFormat = null;
					} else {
						MediaFormat format = MediaFormat.createVideoFormat("video/avc", videoConfig.width, videoConfig.height);
						format.setByteBuffer("csd-0", videoConfig.sps);
						format.setByteBuffer("csd-1", videoConfig.pps);
						format.setInteger("profile", videoConfig.profile);
						format.setInteger("level", videoConfig.level);
						trackInfo.videoFormat = format;
						videoFormat = trackInfo.videoFormat;
					}
				} else {
					videoFormat = trackInfo.videoFormat;
				}
				MediaTrack audioInfo = state.trackInfo;
				MediaFormat audioFormat;
				if (audioInfo.audioFormat == null) {
					AudioConfig audioConfig = audioInfo.audioConfig;
					if (audioConfig == null) {
						audioFormat = null;
					} else {
						MediaFormat format = MediaFormat.createAudioFormat("audio/mp4a-latm", audioConfig.sampleRate, audioConfig.channelCount);
						format.setByteBuffer("csd-0", (ByteBuffer) audioConfig.csd);
						audioInfo.audioFormat = format;
						audioFormat = audioInfo.audioFormat;
					}
				} else {
					audioFormat = audioInfo.audioFormat;
				}

				// Whether an audio format exists decides later whether the audio queue is filled
				// and whether it counts toward readyAll.
				state.hasAudio = audioFormat != null;

				Player listener = (Player) callback.listener;

				// notify listener that we got track info
				TracksReadyTask tracksReady = new TracksReadyTask(listener, videoFormat, audioFormat);
				// The tracks-ready task runs on the player's handler thread, not on the calling
				// thread.
				listener.handler.post(() -> tracksReady.accept(listener.playbackSession));
			}
		}
		//As initialized then fill up all the samples
		if (state.loadState == 2) {
			callback.getClass();

			SampleTable sampleTable = state.trackInfo;
			DataReader reader = state.dataBuffer;

			//samples read in this pass
			List<Track> videoSamples = new ArrayList<>();
			List<Track> audioSamples = new ArrayList<>();

			CacheResult extractResult;
			// Each pass takes the pending sample with the lowest file offset across both tracks,
			// so bytes are consumed in file order. A finished or absent track counts as offset
			// Integer.MAX_VALUE. For example, a next video sample at 1000 and a next audio sample
			// at 800 means the audio sample is taken first.
			while (true) {
				int videoIndex = sampleTable.videoIndex;
				SampleTable.TrackIndex videoTrack = sampleTable.videoTrack;
				int nextVideoOffset;
				if (videoTrack != null && videoIndex < videoTrack.sampleCount) {
					nextVideoOffset = videoTrack.offsetOf(videoIndex);
				} else {
					nextVideoOffset = Integer.MAX_VALUE;
				}
				int nextAudioOffset;
				if (sampleTable.audioConfig != null) {
					int audioIndex = sampleTable.audioIndex;
					SampleTable.TrackIndex audioTrack = sampleTable.audioTrack;
					if (audioIndex < audioTrack.sampleCount) {
						nextAudioOffset = audioTrack.offsetOf(audioIndex);
					} else {
						nextAudioOffset = Integer.MAX_VALUE;
					}
				} else {
					nextAudioOffset = Integer.MAX_VALUE;
				}
				// Stays -1 when the track has no timestamp for this index.
				long presentationTimeUs = -1L;
				CacheResult readResult;

				//As if next sample is video
				if (nextVideoOffset < Math.min(nextAudioOffset, Integer.MAX_VALUE)) {
					int offset = sampleTable.videoTrack.offsetOf(sampleTable.videoIndex);
					int size = sampleTable.videoTrack.sizeOf(sampleTable.videoIndex);
					SampleTable.TrackIndex track = sampleTable.videoTrack;
					int index = sampleTable.videoIndex;
					long[] presentationTimesUs = track.presentationTimesUs;
					if (presentationTimesUs.length > index) {
						presentationTimeUs = presentationTimesUs[index];
					}
					int type = track.typeOf(index);
					boolean lastSample = sampleTable.videoTrack.isLast(sampleTable.videoIndex);

					// stop at the first sample whose data is not buffered yet
					if ((long) offset + size > reader.limit) {
						// A sample that is not yet fully buffered ends the pass successfully with
						// whatever was collected. Its index is not advanced, so the sample is
						// tried again on the next chunk.
						extractResult = CacheResult.success(new TrackGroups(videoSamples, audioSamples));
						break;
					}
					readResult = reader.seek(offset);
					if (readResult.succeeded) {
						readResult = reader.read(size);
						if (readResult.succeeded) {
							DataReader.Span span = (DataReader.Span) readResult.value;

							// The index advances only after a successful seek and read; a failure
							// leaves the sample pending and reports readResult's error.
							sampleTable.videoIndex++;

							Track ts = new Track(
									span.data,
									span.offset,
									size,
									presentationTimeUs,
									type,
									lastSample);
							videoSamples.add(ts);
							continue;
						}
					}
				} else { //As if next sample is audio
					// Reached when video is not strictly first. The loop stops unless audio is
					// strictly ahead, and this also covers the case where both tracks are
					// exhausted.
					if (nextAudioOffset >= Math.min(nextVideoOffset, Integer.MAX_VALUE)) {
						extractResult = CacheResult.success(new TrackGroups(videoSamples, audioSamples));
						break;
					}
					int offset = sampleTable.audioTrack.offsetOf(sampleTable.audioIndex);
					int size = sampleTable.audioTrack.sizeOf(sampleTable.audioIndex);
					SampleTable.TrackIndex track = sampleTable.audioTrack;
					int index = sampleTable.audioIndex;
					long[] presentationTimesUs = track.presentationTimesUs;
					if (presentationTimesUs.length > index) {
						presentationTimeUs = presentationTimesUs[index];
					}
					int type = track.typeOf(index);
					boolean lastSample = sampleTable.audioTrack.isLast(sampleTable.audioIndex);

					// Same buffering check as for video; the long cast keeps offset plus size from
					// overflowing an int.
					if ((long) offset + size > reader.limit) {
						extractResult = CacheResult.success(new TrackGroups(videoSamples, audioSamples));
						break;
					}
					readResult = reader.seek(offset);
					if (readResult.succeeded) {
						readResult = reader.read(size);
						if (readResult.succeeded) {
							DataReader.Span span = (DataReader.Span) readResult.value;

							sampleTable.audioIndex++;

							Track ts = new Track(
									span.data,
									span.offset,
									size,
									presentationTimeUs,
									type,
									lastSample
							);
							audioSamples.add(ts);
							continue;
						}
					}
				}
				// Reached only when a seek or read failed.
				extractResult = CacheResult.failure((AdError) readResult.error);
				break;
			}

			if (!extractResult.succeeded) {
				callback.notifyError(state, (AdError) extractResult.error);
				return;
			}

			PlaybackDispatcher dispatcher = callback;

			TrackGroups samples = (TrackGroups) extractResult.value;
			//add all new video samples for play out
			{
				StreamState s = dispatcher.sampleQueues;

				boolean toPlay;

				List<Track> incomingSamples = samples.videoSamples;
				// The size check and the append happen together under videoLock, so toPlay
				// reflects the queue size that the new samples were added to.
				synchronized (s.videoLock) {
					int oldSize = s.videoSamples.size();
					int newSize = oldSize + incomingSamples.size();
					//start once the queue gets its first sample
					toPlay = oldSize < 1 && newSize >= 1;
					//more than 50 samples queued
					readyAll = newSize > 50;
					for (Track t : incomingSamples) {
						s.videoSamples.addLast(t);
					}

					if (!s.videoSamples.isEmpty()) {
						boolean lastSample = s.videoSamples.peekLast().lastSample;
					}
				}
				// The video-ready event is posted only when this call took the queue from empty to
				// non-empty.
				if (toPlay) {
					Player player = (Player) dispatcher.listener;

					VideoReadyTask videoReady = new VideoReadyTask(player);
					player.handler.post(() -> videoReady.accept(player.playbackSession));
				}
			}
			if (state.hasAudio) {
				StreamState s = dispatcher.sampleQueues;
				boolean toPlay;
				List<Track> incomingSamples = samples.audioSamples;
				synchronized (s.audioLock) {
					int oldSize = s.audioSamples.size();
					int newSize = oldSize + incomingSamples.size();
					toPlay = oldSize < 1 && newSize >= 1;
					// readyAll stays true only if both queues exceed 50; for example, 60 video and
					// 40 audio samples leaves it false. Without audio, the video queue decides on
					// its own.
					readyAll &= newSize > 50;
					for (Track t : incomingSamples) {
						s.audioSamples.addLast(t);
					}

					if (!s.audioSamples.isEmpty()) {
						boolean lastSample = s.audioSamples.peekLast().lastSample;
					}
				}
				if (toPlay) {
					Player player = (Player) dispatcher.listener;

					AudioReadyTask audioReady = new AudioReadyTask(player);
					player.handler.post(() -> audioReady.accept(player.playbackSession));
				}
			}
		}

		if (readyAll) {
			//enough samples queued on every track
			state.owner.onBufferFull();
		}
	}
}
