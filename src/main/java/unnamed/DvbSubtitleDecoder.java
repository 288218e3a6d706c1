/*
 * Decodes DVB subtitle packets into bitmap cues. A byte buffer is walked segment by segment, and
 * each segment updates the shared SubtitleService state: page composition, regions, colour lookup
 * tables, objects and display definition. The current page is then rendered by drawing every
 * region it lists onto one reused full-display bitmap through the parser's canvas. Each region is
 * cropped out as its own cue, and the cue list is wrapped in a FixedSeekMap. State persists across
 * calls unless reset is true, so later packets can refine or replace earlier ones.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.Region;
import android.util.Log;
import android.util.SparseArray;

import com.google.android.exoplayer2.text.SubtitleDecoderException;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A {@link SimpleSubtitleDecoder} for DVB subtitles.
 */
public final class DvbSubtitleDecoder extends SimpleSubtitleDecoder {

  /**
   * Holds both the parsed subtitle state and the reusable drawing objects (bitmap, canvas, paints,
   * defaults) that decodeSubtitle changes on each call.
   */
  public final DvbParser parser;

  /**
   * @param initializationData The initialization data for the decoder. This must contain the
   *     composition id and ancillary composition id as 16-bit integers, in bytes [0-1] and [2-3]
   *     respectively.
   */
  public DvbSubtitleDecoder(List<byte[]> initializationData) {
    super("DvbDecoder");
    // Only the first initialization entry is read, and it needs at least four bytes or the index
    // reads throw; for example, bytes 0x01 0x02 0x00 0x03 give composition id 258 and ancillary id
    // 3.
    byte[] data = initializationData.get(0);
    // First big-endian 16 bits.
    int compositionId = ((data[0] & 0xFF) << 8) | (data[1] & 0xFF);
    // Next big-endian 16 bits.
    int ancillaryCompositionId = ((data[2] & 0xFF) << 8) | (data[3] & 0xFF);
    parser = new DvbParser(compositionId, ancillaryCompositionId);
  }

  @Override
  public SeekMap2 decodeSubtitle(
      byte[] data, int length, boolean reset) throws SubtitleDecoderException {
    // A reset empties every table and drops the display definition and page composition, so
    // nothing from earlier data carries into the next cue.
    if (reset) {
      DvbParser.SubtitleService service = parser.subtitleService;
      service.regions.clear();
      service.cluts.clear();
      service.objects.clear();
      service.ancillaryCluts.clear();
      service.ancillaryObjects.clear();
      service.displayDefinition = null;
      service.pageComposition = null;
    }
    ParsableBitArray bitArray = new ParsableBitArray(data, length);
    // Each segment starts with the sync byte 0x0F.
    while (bitArray.bitsLeft() >= 48 && bitArray.readBits(8) == 15) {
      DvbParser.SubtitleService service = parser.subtitleService;
      int segmentType = bitArray.readBits(8);
      int pageId = bitArray.readBits(16);
      int dataFieldLength = bitArray.readBits(16);
      // The header fields are whole bytes, so the reader must be byte-aligned here for byteOffset
      // to mark the start of the data field.
      Assertions.checkState(bitArray.bitOffset == 0);
      // dataFieldLimit is the byte just past this segment; the parsing below may read less than
      // the whole field, and the skip at the end of the loop catches up to this limit.
      int dataFieldLimit = bitArray.byteOffset + dataFieldLength;
      // A field longer than the remaining data is discarded along with the rest of the buffer,
      // because skipping all bits makes the loop condition fail.
      if (dataFieldLength * 8 > bitArray.bitsLeft()) {
        Log.w("DvbParser", "Data field length exceeds limit");
        bitArray.skipBits(bitArray.bitsLeft());
        continue;
      }
      switch (segmentType) {
        case 16: // Page composition segment.
          if (pageId == service.subtitlePageId) {
            DvbParser.PageComposition current = service.pageComposition;
            // The page header is a timeout byte, a 4-bit version, a 2-bit state and 2 reserved
            // bits, which is the 2 bytes taken off remainingLength.
            int timeOut = bitArray.readBits(8);
            int version = bitArray.readBits(4);
            int state = bitArray.readBits(2);
            bitArray.skipBits(2);
            int remainingLength = dataFieldLength - 2;
            SparseArray<DvbParser.PageRegion> pageRegions = new SparseArray<>();
            // Each region entry is six bytes: id, a reserved byte, then 16-bit horizontal and
            // vertical addresses; for example, a 14-byte field leaves 12 bytes, which gives two
            // regions.
            while (remainingLength > 0) {
              int regionId = bitArray.readBits(8);
              bitArray.skipBits(8);
              int horizontalAddress = bitArray.readBits(16);
              int verticalAddress = bitArray.readBits(16);
              remainingLength -= 6;
              pageRegions.put(regionId, new DvbParser.PageRegion(horizontalAddress, verticalAddress));
            }
            DvbParser.PageComposition pageComposition =
                new DvbParser.PageComposition(timeOut, version, state, pageRegions);
            // A non-zero state installs the new page and discards all regions, tables and objects
            // so the page is rebuilt from scratch; the break leaves the switch early.
            if (state != 0) {
              service.pageComposition = pageComposition;
              service.regions.clear();
              service.cluts.clear();
              service.objects.clear();
              break;
            }
            // With state 0 the new page takes effect only if a page already exists and its version
            // differs; with no current page it is ignored.
            if (current != null && current.version != version) {
              service.pageComposition = pageComposition;
            }
          }
          break;
        case 17: // Region composition segment.
          {
            DvbParser.PageComposition pageComposition = service.pageComposition;
            // Region segments are dropped until a page composition exists for this service's page.
            if (pageId == service.subtitlePageId && pageComposition != null) {
              int regionId = bitArray.readBits(8);
              bitArray.skipBits(4);
              boolean fillFlag = bitArray.readBit();
              bitArray.skipBits(3);
              int width = bitArray.readBits(16);
              int height = bitArray.readBits(16);
              int levelOfCompatibility = bitArray.readBits(3);
              int depth = bitArray.readBits(3);
              bitArray.skipBits(2);
              int clutId = bitArray.readBits(8);
              int pixelCode8Bit = bitArray.readBits(8);
              int pixelCode4Bit = bitArray.readBits(4);
              int pixelCode2Bit = bitArray.readBits(2);
              bitArray.skipBits(2);
              // The fixed region header is 10 bytes; the rest of the field is a list of object
              // entries.
              int remainingLength = dataFieldLength - 10;
              SparseArray<DvbParser.RegionObject> regionObjects = new SparseArray<>();
              while (remainingLength > 0) {
                int objectId = bitArray.readBits(16);
                int objectType = bitArray.readBits(2);
                int objectProvider = bitArray.readBits(2);
                int objectHorizontalPosition = bitArray.readBits(12);
                bitArray.skipBits(4);
                int objectVerticalPosition = bitArray.readBits(12);
                remainingLength -= 6;
                int foregroundPixelCode;
                int backgroundPixelCode;
                // Only object types 1 and 2 carry two extra bytes of foreground and background
                // pixel codes, so each entry is either six or eight bytes long.
                if (objectType != 1 && objectType != 2) {
                  foregroundPixelCode = 0;
                  backgroundPixelCode = 0;
                } else {
                  foregroundPixelCode = bitArray.readBits(8);
                  backgroundPixelCode = bitArray.readBits(8);
                  remainingLength -= 2;
                }
                regionObjects.put(objectId, new DvbParser.RegionObject(objectType, objectProvider,
                    objectHorizontalPosition, objectVerticalPosition, foregroundPixelCode,
                    backgroundPixelCode));
              }
              DvbParser.RegionComposition regionComposition = new DvbParser.RegionComposition(
                  regionId, fillFlag, width, height, levelOfCompatibility, depth, clutId,
                  pixelCode8Bit, pixelCode4Bit, pixelCode2Bit, regionObjects);
              // The earlier objects are put second, so where both regions have the same object id,
              // the earlier entry overwrites the new one.
              if (pageComposition.state == 0) {
                // Keep the objects of the existing region with the same id.
                DvbParser.RegionComposition existing = service.regions.get(regionId);
                if (existing != null) {
                  SparseArray<DvbParser.RegionObject> existingObjects = existing.regionObjects;
                  for (int i = 0; i < existingObjects.size(); i++) {
                    regionComposition.regionObjects.put(existingObjects.keyAt(i), existingObjects.valueAt(i));
                  }
                }
              }
              service.regions.put(regionComposition.id, regionComposition);
            }
            break;
          }
        case 18: // CLUT definition segment.
          if (pageId == service.subtitlePageId) {
            // The subtitle page takes precedence: a segment for that page is never also stored as
            // ancillary, even when the two page ids are equal.
            DvbParser.ClutDefinition clutDefinition = DvbParser.parseClutDefinition(bitArray, dataFieldLength);
            service.cluts.put(clutDefinition.id, clutDefinition);
            break;
          }
          if (pageId == service.ancillaryPageId) {
            DvbParser.ClutDefinition clutDefinition = DvbParser.parseClutDefinition(bitArray, dataFieldLength);
            service.ancillaryCluts.put(clutDefinition.id, clutDefinition);
          }
          break;
        case 19: // Object data segment.
          if (pageId == service.subtitlePageId) {
            DvbParser.ObjectData objectData = DvbParser.parseObjectData(bitArray);
            service.objects.put(objectData.id, objectData);
            break;
          }
          if (pageId == service.ancillaryPageId) {
            DvbParser.ObjectData objectData = DvbParser.parseObjectData(bitArray);
            service.ancillaryObjects.put(objectData.id, objectData);
          }
          break;
        case 20: // Display definition segment.
          if (pageId == service.subtitlePageId) {
            bitArray.skipBits(4);
            boolean displayWindowFlag = bitArray.readBit();
            bitArray.skipBits(3);
            int width = bitArray.readBits(16);
            int height = bitArray.readBits(16);
            int horizontalPositionMinimum;
            int horizontalPositionMaximum;
            int verticalPositionMinimum;
            int verticalPositionMaximum;
            // Without the window flag, the window spans the whole display, from 0 to width and
            // from 0 to height.
            if (displayWindowFlag) {
              horizontalPositionMinimum = bitArray.readBits(16);
              horizontalPositionMaximum = bitArray.readBits(16);
              verticalPositionMinimum = bitArray.readBits(16);
              verticalPositionMaximum = bitArray.readBits(16);
            } else {
              horizontalPositionMaximum = width;
              verticalPositionMaximum = height;
              horizontalPositionMinimum = 0;
              verticalPositionMinimum = 0;
            }
            service.displayDefinition = new DvbParser.DisplayDefinition(width, height,
                horizontalPositionMinimum, horizontalPositionMaximum, verticalPositionMinimum,
                verticalPositionMaximum);
          }
          break;
        default:
          break;
      }
      // Move to the end of the data field.
      Assertions.checkState(bitArray.bitOffset == 0);
      // Jumping to dataFieldLimit skips unread or unknown bytes, so unhandled segment types and
      // partial parses stay aligned for the next header.
      int bytesToSkip = dataFieldLimit - bitArray.byteOffset;
      Assertions.checkState(bitArray.bitOffset == 0);
      bitArray.byteOffset += bytesToSkip;
      bitArray.assertValidOffset();
    }
    DvbParser.SubtitleService service = parser.subtitleService;
    List<Cue> cues;
    // With no page composition nothing is drawn, and the result holds an empty cue list.
    if (service.pageComposition == null) {
      cues = Collections.emptyList();
    } else {
      // Segments may omit the display definition, and the parser's default then sets the output
      // size.
      DvbParser.DisplayDefinition displayDefinition = service.displayDefinition;
      if (displayDefinition == null) {
        displayDefinition = parser.defaultDisplayDefinition;
      }
      Bitmap bitmap = parser.bitmap;
      // The bitmap is one pixel wider and taller than the display's width and height fields, and
      // it is recreated only when those change; for example, width 719 needs a 720-pixel-wide
      // bitmap.
      if (bitmap == null || displayDefinition.width + 1 != bitmap.getWidth()
          || displayDefinition.height + 1 != parser.bitmap.getHeight()) {
        Bitmap newBitmap = parser.bitmap = Bitmap.createBitmap(displayDefinition.width + 1,
            displayDefinition.height + 1, Bitmap.Config.ARGB_8888);
        parser.canvas.setBitmap(newBitmap);
      }
      List<Cue> cueList = new ArrayList<>();
      SparseArray<DvbParser.PageRegion> pageRegions = parser.subtitleService.pageComposition.regions;
      for (int i = 0; i < pageRegions.size(); i++) {
        DvbParser.PageRegion pageRegion = pageRegions.valueAt(i);
        int regionId = pageRegions.keyAt(i);
        DvbParser.RegionComposition regionComposition = parser.subtitleService.regions.get(regionId);
        if (regionComposition == null) {
          continue;
        }
        // The region origin is the page address offset by the display window minimum; for example,
        // address 100 with minimum 20 gives 120, and a 200-wide region is clipped at min(320,
        // window maximum).
        int baseHorizontalAddress = pageRegion.horizontalAddress + displayDefinition.horizontalPositionMinimum;
        int baseVerticalAddress = pageRegion.verticalAddress + displayDefinition.verticalPositionMinimum;
        int clipRight = Math.min(regionComposition.width + baseHorizontalAddress,
            displayDefinition.horizontalPositionMaximum);
        int clipBottom = Math.min(regionComposition.height + baseVerticalAddress,
            displayDefinition.verticalPositionMaximum);
        Canvas canvas = parser.canvas;
        float left = baseHorizontalAddress;
        float top = baseVerticalAddress;
        // save and the matching restore bracket the clip, so one region's clip never constrains
        // the next.
        canvas.save();
        canvas.clipRect(left, top, clipRight, clipBottom);
        // The colour table lookup falls back from the page's tables to the ancillary ones and then
        // to the parser's default, so a region always has a table to draw with.
        DvbParser.ClutDefinition clutDefinition = parser.subtitleService.cluts.get(regionComposition.clutId);
        if (clutDefinition == null) {
          clutDefinition = parser.subtitleService.ancillaryCluts.get(regionComposition.clutId);
          if (clutDefinition == null) {
            clutDefinition = parser.defaultClutDefinition;
          }
        }
        SparseArray<DvbParser.RegionObject> regionObjects = regionComposition.regionObjects;
        for (int j = 0; j < regionObjects.size(); j++) {
          int objectId = regionObjects.keyAt(j);
          DvbParser.RegionObject regionObject = regionObjects.valueAt(j);
          // Objects missing from both tables are skipped; the region can still yield a cue.
          DvbParser.ObjectData objectData = parser.subtitleService.objects.get(objectId);
          if (objectData == null) {
            objectData = parser.subtitleService.ancillaryObjects.get(objectId);
          }
          if (objectData != null) {
            Paint paint;
            if (objectData.nonModifyingColorFlag) {
              paint = null;
            } else {
              paint = parser.defaultPaint;
            }
            int depth = regionComposition.depth;
            int horizontalAddress = regionObject.horizontalPosition + baseHorizontalAddress;
            int verticalAddress = regionObject.verticalPosition + baseVerticalAddress;
            Canvas objectCanvas = parser.canvas;
            // Region depth picks the table: 3 selects the 8-bit entries, 2 the 4-bit entries and
            // any other value the 2-bit entries.
            int[] clutEntries = depth == 3 ? clutDefinition.clutEntries8Bit
                : depth == 2 ? clutDefinition.clutEntries4Bit : clutDefinition.clutEntries2Bit;
            DvbParser.paintPixelDataSubBlock(objectData.topFieldData, clutEntries, depth,
                horizontalAddress, verticalAddress, paint, objectCanvas);
            // The bottom field is painted starting one row lower than the top field.
            DvbParser.paintPixelDataSubBlock(objectData.bottomFieldData, clutEntries, depth,
                horizontalAddress, verticalAddress + 1, paint, objectCanvas);
          }
        }
        // The fill colour is taken from the region's pixel code for its depth, using the same
        // depth rule as the objects, and the fill is limited by the active clip.
        if (regionComposition.fillFlag) {
          int depth = regionComposition.depth;
          int color = depth == 3 ? clutDefinition.clutEntries8Bit[regionComposition.pixelCode8Bit]
              : depth == 2 ? clutDefinition.clutEntries4Bit[regionComposition.pixelCode4Bit]
              : clutDefinition.clutEntries2Bit[regionComposition.pixelCode2Bit];
          parser.fillRegionPaint.setColor(color);
          parser.canvas.drawRect(left, top, regionComposition.width + baseHorizontalAddress,
              regionComposition.height + baseVerticalAddress, parser.fillRegionPaint);
        }
        // A cue is made only when the region is non-empty and lies fully inside the bitmap, and
        // the long casts keep the sums from overflowing int; any other region is drawn but yields
        // no cue.
        if (regionComposition.width > 0 && regionComposition.height > 0
            && baseHorizontalAddress >= 0 && baseVerticalAddress >= 0
            && (long) baseHorizontalAddress + regionComposition.width <= parser.bitmap.getWidth()
            && (long) baseVerticalAddress + regionComposition.height <= parser.bitmap.getHeight()) {
          Bitmap cueBitmap = Bitmap.createBitmap(parser.bitmap, baseHorizontalAddress,
              baseVerticalAddress, regionComposition.width, regionComposition.height);
          float displayWidth = displayDefinition.width;
          float displayHeight = displayDefinition.height;
          // Position and size are fractions of the display; for example, a 360-wide region at left
          // 180 on a 720-wide display gives width 0.5 and position 0.25.
          float cueWidth = regionComposition.width / displayWidth;
          float cueHeight = regionComposition.height / displayHeight;
          cueList.add(new Cue(cueBitmap, left / displayWidth, 0, top / displayHeight, 0, cueWidth, cueHeight));
        }
        // The clip is still active, so this clears only this region's area of the shared bitmap
        // and leaves it blank for later regions and calls.
        parser.canvas.drawColor(0, PorterDuff.Mode.CLEAR);
        canvas.restore();
      }
      cues = cueList;
    }
    return new FixedSeekMap(cues);
  }
}
