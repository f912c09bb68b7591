/*
 * Decodes an SCTE-35 splice_info_section from a metadata buffer into a Metadata holding at most
 * one splice command. decode keeps a TimestampAdjuster across calls and rebuilds it only when the
 * buffer's timestamp offset changes. It reads the fixed header through a bit reader, then moves a
 * byte reader past the same 14 header bytes and hands it to the parser for the command type.
 * Splice-insert and time-signal commands convert their PTS values through the shared adjuster into
 * playback positions, while schedule and private commands do not use it. Unknown command types,
 * and private commands with an out-of-range length, yield an empty Metadata.
 */
package scte35;

import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.exoplayer2.metadata.scte35.PrivateCommand;
import com.google.android.exoplayer2.metadata.scte35.SpliceCommand;
import com.google.android.exoplayer2.metadata.scte35.SpliceInsertCommand;
import com.google.android.exoplayer2.metadata.scte35.SpliceNullCommand;
import com.google.android.exoplayer2.metadata.scte35.SpliceScheduleCommand;
import com.google.android.exoplayer2.metadata.scte35.TimeSignalCommand;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import com.google.android.exoplayer2.metadata.SimpleMetadataDecoder;
import com.google.android.exoplayer2.metadata.MetadataInputBuffer;

import com.google.android.exoplayer2.util.TimestampAdjuster;
import com.google.android.exoplayer2.util.ParsableByteArray;
import com.google.android.exoplayer2.util.ParsableBitArray;

/**
 * Parses splice info section and produces splice commands.
 */
public final class Scte35Decoder extends SimpleMetadataDecoder {

  /**
   * Values of the splice_command_type byte; any other value produces empty metadata.
   */
  private static final int TYPE_SPLICE_NULL = 0x00;
  private static final int TYPE_SPLICE_SCHEDULE = 0x04;
  private static final int TYPE_SPLICE_INSERT = 0x05;
  private static final int TYPE_TIME_SIGNAL = 0x06;
  private static final int TYPE_PRIVATE_COMMAND = 0xFF;

  /**
   * Marker stored wherever a time or duration field is absent.
   */
  private static final long TIME_UNSET = -9223372036854775807L;

  /**
   * Both readers are reused and reset on each decode call, so parsing position is per-instance
   * state.
   */
  public final ParsableByteArray byteArray;
  public final ParsableBitArray bitArray;

  /**
   * Created on the first decode and replaced whenever the input's timestamp offset changes.
   */
  public TimestampAdjuster timestampAdjuster;

  public Scte35Decoder() {
    byteArray = new ParsableByteArray();
    bitArray = new ParsableBitArray();
  }

  @Override
  public final Metadata decode(MetadataInputBuffer inputBuffer, ByteBuffer buffer) {
    // Rebuilt when absent or when the offset differs. The first-sample timestamp becomes first
    // sample minus offset; for example, 5000000 us with offset 1000000 gives 4000000.
    if (timestampAdjuster == null
        || inputBuffer.timestampOffsetUs != timestampAdjuster.getTimestampOffsetUs()) {
      timestampAdjuster = new TimestampAdjuster(inputBuffer.firstSampleTimestampUs);
      timestampAdjuster.setFirstSampleTimestampUs(
          inputBuffer.firstSampleTimestampUs - inputBuffer.timestampOffsetUs);
    }
    // Reads the backing array from index 0 up to limit, so the section must start at the array's
    // first byte.
    byte[] data = buffer.array();
    int size = buffer.limit();

    byteArray.reset(data, size);
    bitArray.reset(data, size);
    // table_id(8), section_syntax_indicator(1), private_indicator(1), reserved(2),
    // section_length(12), protocol_version(8), encrypted_packet(1), encryption_algorithm(6)
    bitArray.skipBits(39);
    // pts_adjustment is 33 bits: the single top bit is shifted left 32 and ORed with the next 32
    // bits. For example, a top bit of 1 with a low word of 0 gives 4294967296.
    long ptsAdjustment = bitArray.readBits(1);
    ptsAdjustment = (ptsAdjustment << 32) | bitArray.readBits(32);
    bitArray.skipBits(20); // cw_index(8), tier(12)
    int spliceCommandLength = bitArray.readBits(12);
    int spliceCommandType = bitArray.readBits(8);

    SpliceCommand command = null;
    // The bit reads did not move the byte reader, so skipping 14 bytes aligns it with the
    // 39+33+20+12+8 = 112 header bits just consumed.
    byteArray.skipBytes(14); // Bytes that we've read thus far.
    switch (spliceCommandType) {
      case TYPE_SPLICE_NULL:
        command = new SpliceNullCommand();
        break;
      case TYPE_SPLICE_SCHEDULE:
        command = parseSpliceSchedule(byteArray);
        break;
      case TYPE_SPLICE_INSERT:
        command = parseSpliceInsert(byteArray, ptsAdjustment, timestampAdjuster);
        break;
      case TYPE_TIME_SIGNAL:
        command = parseTimeSignal(byteArray, ptsAdjustment, timestampAdjuster);
        break;
      case TYPE_PRIVATE_COMMAND:
        // The payload must hold its 4-byte identifier and fit after the header. For example, a
        // size of 30 allows lengths 4 to 16.
        if (spliceCommandLength >= 4 && spliceCommandLength <= size - 14) {
          command = parsePrivateCommand(byteArray, spliceCommandLength, ptsAdjustment);
        }
        break;
      default:
        break;
    }
    // A missing command gives empty Metadata rather than null.
    return command == null ? new Metadata() : new Metadata(command);
  }

  /**
   * Reads splice_count events. Each event that is not cancelled carries either one program-wide
   * UTC time or a list of per-component times, plus an optional break duration and the avail
   * fields. Cancelled events read only the id and flag byte and fill everything else with
   * defaults.
   */
  private static SpliceScheduleCommand parseSpliceSchedule(ParsableByteArray sectionData) {
    int spliceCount = sectionData.readUnsignedByte();
    ArrayList<SpliceScheduleCommand.Event> events = new ArrayList<>(spliceCount);
    for (int i = 0; i < spliceCount; i++) {
      long spliceEventId = sectionData.readUnsignedInt();
      // Only the top bit of this byte is used; the other seven bits are skipped.
      boolean spliceEventCancelIndicator = (sectionData.readUnsignedByte() & 0x80) != 0;
      ArrayList<SpliceScheduleCommand.ComponentSplice> componentSplices = new ArrayList<>();
      long breakDurationUs;
      boolean autoReturn;
      boolean outOfNetworkIndicator;
      boolean programSpliceFlag;
      long utcSpliceTime;
      int uniqueProgramId;
      int availNum;
      int availsExpected;
      if (!spliceEventCancelIndicator) {
        int headerByte = sectionData.readUnsignedByte();
        outOfNetworkIndicator = (headerByte & 0x80) != 0;
        programSpliceFlag = (headerByte & 0x40) != 0;
        boolean durationFlag = (headerByte & 0x20) != 0;
        // utc_splice_time is kept as the raw unsigned 32-bit value and is not passed through any
        // adjuster.
        utcSpliceTime = programSpliceFlag ? sectionData.readUnsignedInt() : TIME_UNSET;
        if (!programSpliceFlag) {
          int componentCount = sectionData.readUnsignedByte();
          componentSplices = new ArrayList<>(componentCount);
          for (int j = 0; j < componentCount; j++) {
            int componentTag = sectionData.readUnsignedByte();
            long componentUtcSpliceTime = sectionData.readUnsignedInt();
            componentSplices.add(
                new SpliceScheduleCommand.ComponentSplice(componentTag, componentUtcSpliceTime));
          }
        }
        if (durationFlag) {
          // For example, 2700000 ticks gives 2700000*1000/90 = 30000000 us, or 30 s. Multiplying
          // before dividing limits the loss from integer division.
          long firstByte = sectionData.readUnsignedByte();
          autoReturn = (firstByte & 0x80L) != 0L;
          // 33-bit duration in 90 kHz ticks, converted to microseconds
          breakDurationUs = ((firstByte & 1L) << 32 | sectionData.readUnsignedInt()) * 1000L / 90L;
        } else {
          breakDurationUs = TIME_UNSET;
          autoReturn = false;
        }
        // These three trailing fields are read whether or not a duration was present.
        uniqueProgramId = sectionData.readUnsignedShort();
        availNum = sectionData.readUnsignedByte();
        availsExpected = sectionData.readUnsignedByte();
      } else {
        // Cancelled events keep componentSplices as the empty list created above.
        outOfNetworkIndicator = false;
        programSpliceFlag = false;
        utcSpliceTime = TIME_UNSET;
        autoReturn = false;
        breakDurationUs = TIME_UNSET;
        uniqueProgramId = 0;
        availNum = 0;
        availsExpected = 0;
      }
      events.add(new SpliceScheduleCommand.Event(spliceEventId, spliceEventCancelIndicator,
          outOfNetworkIndicator, programSpliceFlag, componentSplices, utcSpliceTime, autoReturn,
          breakDurationUs, uniqueProgramId, availNum, availsExpected));
    }
    return new SpliceScheduleCommand(events);
  }

  /**
   * When splice_immediate is set, no splice times are read and the PTS fields stay TIME_UNSET,
   * though each one is still passed to the adjuster.
   */
  private static SpliceInsertCommand parseSpliceInsert(ParsableByteArray sectionData,
      long ptsAdjustment, TimestampAdjuster adjuster) {
    long spliceEventId = sectionData.readUnsignedInt();
    boolean spliceEventCancelIndicator = (sectionData.readUnsignedByte() & 0x80) != 0;
    // Stays an immutable empty list for cancelled events and for program-wide splices.
    List<SpliceInsertCommand.ComponentSplice> componentSplices = Collections.emptyList();
    int uniqueProgramId;
    boolean autoReturn;
    int availsExpected;
    boolean spliceImmediateFlag;
    long breakDurationUs;
    int availNum;
    long programSplicePts;
    boolean outOfNetworkIndicator;
    boolean programSpliceFlag;
    if (!spliceEventCancelIndicator) {
      int headerByte = sectionData.readUnsignedByte();
      outOfNetworkIndicator = (headerByte & 0x80) != 0;
      programSpliceFlag = (headerByte & 0x40) != 0;
      boolean durationFlag = (headerByte & 0x20) != 0;
      spliceImmediateFlag = (headerByte & 0x10) != 0;
      // A program-wide time is read only when the splice is not immediate, and parseSpliceTime
      // receives ptsAdjustment.
      programSplicePts = programSpliceFlag && !spliceImmediateFlag
          ? TimeSignalCommand.parseSpliceTime(sectionData, ptsAdjustment) : TIME_UNSET;
      if (!programSpliceFlag) {
        int componentCount = sectionData.readUnsignedByte();
        ArrayList<SpliceInsertCommand.ComponentSplice> components = new ArrayList<>(componentCount);
        for (int i = 0; i < componentCount; i++) {
          int componentTag = sectionData.readUnsignedByte();
          long componentSplicePts;
          if (!spliceImmediateFlag) {
            componentSplicePts = TimeSignalCommand.parseSpliceTime(sectionData, ptsAdjustment);
          } else {
            componentSplicePts = TIME_UNSET;
          }
          // Each component keeps both the raw PTS and the adjuster's playback position for it.
          components.add(new SpliceInsertCommand.ComponentSplice(componentTag, componentSplicePts,
              adjuster.adjustTsTimestamp(componentSplicePts)));
        }
        componentSplices = components;
      }
      if (durationFlag) {
        long firstByte = sectionData.readUnsignedByte();
        autoReturn = (firstByte & 0x80L) != 0L;
        // 33-bit duration in 90 kHz ticks, converted to microseconds
        breakDurationUs = ((firstByte & 1L) << 32 | sectionData.readUnsignedInt()) * 1000L / 90L;
      } else {
        autoReturn = false;
        breakDurationUs = TIME_UNSET;
      }
      // Read after the optional duration, in this fixed order, for every event that is not
      // cancelled.
      uniqueProgramId = sectionData.readUnsignedShort();
      availNum = sectionData.readUnsignedByte();
      availsExpected = sectionData.readUnsignedByte();
    } else {
      programSplicePts = TIME_UNSET;
      outOfNetworkIndicator = false;
      programSpliceFlag = false;
      spliceImmediateFlag = false;
      autoReturn = false;
      breakDurationUs = TIME_UNSET;
      uniqueProgramId = 0;
      availNum = 0;
      availsExpected = 0;
    }
    // The adjuster is called here on every path, including the cancel path where the PTS is
    // TIME_UNSET.
    return new SpliceInsertCommand(spliceEventId, spliceEventCancelIndicator, outOfNetworkIndicator,
        programSpliceFlag, spliceImmediateFlag, programSplicePts,
        adjuster.adjustTsTimestamp(programSplicePts), componentSplices, autoReturn, breakDurationUs,
        uniqueProgramId, availNum, availsExpected);
  }

  private static TimeSignalCommand parseTimeSignal(ParsableByteArray sectionData,
      long ptsAdjustment, TimestampAdjuster adjuster) {
    // The splice time is read with ptsAdjustment applied, then mapped to a playback position
    // through the shared adjuster.
    long ptsTime = TimeSignalCommand.parseSpliceTime(sectionData, ptsAdjustment);
    long playbackPositionUs = adjuster.adjustTsTimestamp(ptsTime);
    return new TimeSignalCommand(ptsTime, playbackPositionUs);
  }

  private static PrivateCommand parsePrivateCommand(ParsableByteArray sectionData,
      int commandLength, long ptsAdjustment) {
    // The 4-byte identifier counts toward commandLength, so the rest becomes the payload. For
    // example, a length of 10 leaves 6 private bytes.
    long identifier = sectionData.readUnsignedInt();
    commandLength -= 4;
    byte[] privateBytes = new byte[commandLength];
    sectionData.readBytes(privateBytes, 0, commandLength);
    // ptsAdjustment is passed through untouched, with no timestamp adjuster involved.
    return new PrivateCommand(identifier, privateBytes, ptsAdjustment);
  }
}
