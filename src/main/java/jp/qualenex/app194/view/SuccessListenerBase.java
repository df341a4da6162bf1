/*
 * Decodes a whole GIF from a stream into a list of full-screen bitmaps and a parallel list of
 * display times in ms. load reads the stream into memory and parses the header and the global
 * colour table. It then walks the blocks: a graphic control extension sets disposal, transparency
 * and delay for the next image, and each image is LZW-decoded onto one shared ARGB canvas, which
 * is copied into a bitmap. A frame's disposal is applied only when the next image arrives, so each
 * stored frame shows the composed picture.
 */
package jp.qualenex.app194.view;

import android.graphics.Bitmap;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

/**
 * GIF decoder of GifView (the name is the one GifView calls it by): reads a GIF87a/GIF89a stream
 * into full-size frames with their display times, so that GifView can draw frame by frame.
 */
class SuccessListenerBase
{
	/** Shown time of a frame whose delay is 0 or 1 (1/100 s), in ms. */
	private static final int DEFAULT_DELAY = 100;

	/**
	 * LZW codes are at most 12 bits wide, so the code tables have 4096 entries.
	 */
	private static final int MAX_CODES = 4096;

	/**
	 * Logical screen size from the header; every frame bitmap has this size.
	 */
	int width;
	int height;

	private final ArrayList<Bitmap> frames = new ArrayList<Bitmap>();
	private final ArrayList<Integer> delays = new ArrayList<Integer>();

	private byte[] data;
	private int pos;

	/**
	 * Null when the header has no global table; an image that has no local table then fails the
	 * load.
	 */
	private int[] globalTable;

	// graphic control extension of the next image
	private int disposal;
	private boolean transparent;
	private int transparentIndex;
	private int delay;

	public void load(InputStream in) throws IOException
	{
		if (in == null)
		{
			throw new IOException();
		}
		try
		{
			data = readAll(in);
		}
		finally
		{
			in.close();
		}
		pos = 0;
		frames.clear();
		delays.clear();

		readHeader();
		// One canvas serves all frames and starts fully transparent (0).
		int[] canvas = new int[width * height];
		int[] previous = null;
		int lastDisposal = 0;
		int[] lastRect = null;

		while (pos < data.length)
		{
			int block = readByte();
			if (block == 0x21)
			{
				readExtension();
			}
			else if (block == 0x2C)
			{
				// undo the last frame as its disposal asks before drawing this one
				if (lastRect != null)
				{
					// Disposal 2 clears the last frame's rectangle to transparent; disposal 3
					// restores the canvas that was saved before that frame was drawn.
					if (lastDisposal == 2)
					{
						clearRect(canvas, lastRect);
					}
					else if (lastDisposal == 3 && previous != null)
					{
						System.arraycopy(previous, 0, canvas, 0, canvas.length);
					}
				}
				// The canvas is saved now, before this image is drawn, because this image's
				// disposal 3 is applied only when the next image arrives.
				if (disposal == 3)
				{
					previous = canvas.clone();
				}
				lastRect = readImage(canvas);
				lastDisposal = disposal;

				frames.add(Bitmap.createBitmap(canvas, width, height, Bitmap.Config.ARGB_8888));
				// GIF delays are in 1/100 s: 5 becomes 50 ms, while 0 and 1 become 100 ms.
				delays.add(delay <= 1 ? DEFAULT_DELAY : delay * 10);

				// Control settings apply to one image only, so they are reset for the next image.
				disposal = 0;
				transparent = false;
				delay = 0;
			}
			else
			{
				// 0x3B trailer, or anything else ends the stream
				break;
			}
		}
		data = null;
		if (frames.isEmpty())
		{
			throw new IOException();
		}
	}

	public int getFrameCount()
	{
		return frames.size();
	}

	public Bitmap getFrame(int index)
	{
		// An out-of-range index returns null instead of throwing.
		if (index < 0 || index >= frames.size())
		{
			return null;
		}
		return frames.get(index);
	}

	/** Display time of a frame in ms. */
	public int getDuration(int index)
	{
		if (index < 0 || index >= delays.size())
		{
			return DEFAULT_DELAY;
		}
		return delays.get(index);
	}

	private static byte[] readAll(InputStream in) throws IOException
	{
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		byte[] buffer = new byte[8192];
		int n;
		while ((n = in.read(buffer)) > 0)
		{
			out.write(buffer, 0, n);
		}
		return out.toByteArray();
	}

	private int readByte() throws IOException
	{
		// Every read past the end throws, and this is how a truncated stream fails the load.
		if (pos >= data.length)
		{
			throw new IOException();
		}
		return data[pos++] & 0xff;
	}

	private int readShort() throws IOException
	{
		int low = readByte();
		// Little-endian, as GIF stores it: the bytes 0x40 0x01 give 320.
		return low | (readByte() << 8);
	}

	private void readHeader() throws IOException
	{
		if (data.length < 13 || data[0] != 'G' || data[1] != 'I' || data[2] != 'F')
		{
			throw new IOException();
		}
		pos = 6;
		width = readShort();
		height = readShort();
		int packed = readByte();
		readByte(); // background colour index
		readByte(); // pixel aspect ratio
		if ((packed & 0x80) != 0)
		{
			// The low three bits n give 2 << n entries, that is 2^(n+1): n = 0 gives 2 entries and
			// n = 7 gives 256.
			globalTable = readColorTable(2 << (packed & 7));
		}
	}

	private int[] readColorTable(int size) throws IOException
	{
		// The table always has 256 entries, so any 8-bit index is in range; entries beyond size
		// stay 0, which is fully transparent.
		int[] table = new int[256];
		for (int i = 0; i < size; i++)
		{
			int r = readByte();
			int g = readByte();
			int b = readByte();
			table[i] = 0xff000000 | (r << 16) | (g << 8) | b;
		}
		return table;
	}

	private void readExtension() throws IOException
	{
		int label = readByte();
		if (label == 0xF9)
		{
			int size = readByte();
			int start = pos;
			int packed = readByte();
			// Bits 2–4 of the packed byte hold the disposal method and bit 0 holds the
			// transparency flag.
			disposal = (packed >> 2) & 7;
			transparent = (packed & 1) != 0;
			delay = readShort();
			transparentIndex = readByte();
			// Jumps by the block's declared size, whatever was read. skipSubBlocks then consumes
			// the terminator; any other extension is skipped whole.
			pos = start + size;
		}
		skipSubBlocks();
	}

	private void skipSubBlocks() throws IOException
	{
		int size;
		while ((size = readByte()) != 0)
		{
			pos += size;
		}
	}

	private byte[] readSubBlocks() throws IOException
	{
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		int size;
		while ((size = readByte()) != 0)
		{
			// A sub-block longer than the data that is left is cut to what remains; the next
			// readByte then throws.
			if (pos + size > data.length)
			{
				size = data.length - pos;
			}
			out.write(data, pos, size);
			pos += size;
		}
		return out.toByteArray();
	}

	/** Draws the next image onto the canvas and returns its rectangle {x, y, w, h}. */
	private int[] readImage(int[] canvas) throws IOException
	{
		int ix = readShort();
		int iy = readShort();
		int iw = readShort();
		int ih = readShort();
		int packed = readByte();
		int[] table = globalTable;
		if ((packed & 0x80) != 0)
		{
			table = readColorTable(2 << (packed & 7));
		}
		if (table == null)
		{
			throw new IOException();
		}
		// Interlaced rows arrive in four passes: every 8th row from row 0, every 8th from 4, every
		// 4th from 2, then every 2nd from 1.
		boolean interlaced = (packed & 0x40) != 0;
		int minCodeSize = readByte();
		byte[] pixels = decodeLzw(readSubBlocks(), minCodeSize, iw * ih);

		int pass = 0;
		int step = interlaced ? 8 : 1;
		int row = 0;
		for (int i = 0; i < ih; i++)
		{
			if (interlaced && row >= ih)
			{
				// Advances to the next pass whose start row exists: for 5 rows the order is 0, 4,
				// 2, 1, 3.
				do
				{
					pass++;
					row = pass == 1 ? 4 : pass == 2 ? 2 : 1;
					step = pass == 1 ? 8 : pass == 2 ? 4 : 2;
				}
				while (row >= ih && pass < 3);
			}
			int y = iy + row;
			row += step;
			// Parts of an image that fall outside the screen are clipped, not written.
			if (y >= height)
			{
				continue;
			}
			for (int j = 0; j < iw; j++)
			{
				int x = ix + j;
				if (x >= width)
				{
					break;
				}
				int index = pixels[i * iw + j] & 0xff;
				// Transparent pixels leave the canvas untouched, so the earlier picture shows
				// through.
				if (transparent && index == transparentIndex)
				{
					continue;
				}
				canvas[y * width + x] = table[index];
			}
		}
		return new int[] { ix, iy, iw, ih };
	}

	private void clearRect(int[] canvas, int[] rect)
	{
		for (int y = rect[1]; y < rect[1] + rect[3] && y < height; y++)
		{
			for (int x = rect[0]; x < rect[0] + rect[2] && x < width; x++)
			{
				canvas[y * width + x] = 0;
			}
		}
	}

	/** Variable-length LZW decoding of one image's data into colour indexes. */
	private static byte[] decodeLzw(byte[] in, int minCodeSize, int count)
	{
		byte[] out = new byte[count];
		// A code size outside 1–11 is not decoded, and the image comes out as all index 0.
		if (minCodeSize < 1 || minCodeSize > 11)
		{
			return out;
		}
		// With minCodeSize 2, codes 0–3 are literal colours, 4 clears, 5 ends, new strings start
		// at 6, and codes start 3 bits wide.
		int clear = 1 << minCodeSize;
		int end = clear + 1;
		short[] prefix = new short[MAX_CODES];
		byte[] suffix = new byte[MAX_CODES];
		byte[] stack = new byte[MAX_CODES + 1];
		for (int code = 0; code < clear; code++)
		{
			suffix[code] = (byte) code;
		}

		int codeSize = minCodeSize + 1;
		int codeMask = (1 << codeSize) - 1;
		int next = clear + 2;
		int old = -1;
		int first = 0;
		int bits = 0;
		int buffer = 0;
		int p = 0;
		int o = 0;

		while (o < count)
		{
			while (bits < codeSize && p < in.length)
			{
				buffer |= (in[p++] & 0xff) << bits;
				bits += 8;
			}
			if (bits < codeSize)
			{
				// Input has run out; pixels that were not written stay 0.
				break;
			}
			int code = buffer & codeMask;
			buffer >>>= codeSize;
			bits -= codeSize;

			if (code == clear)
			{
				codeSize = minCodeSize + 1;
				codeMask = (1 << codeSize) - 1;
				next = clear + 2;
				old = -1;
				continue;
			}
			// The end code, or a code not yet defined, ends the image early.
			if (code == end || code > next)
			{
				break;
			}
			// The first code after a clear is a literal and adds no table entry.
			if (old == -1)
			{
				out[o++] = suffix[code];
				old = code;
				first = code;
				continue;
			}

			int current = code;
			int top = 0;
			// A code that is only now being defined stands for the previous string plus that
			// string's first character.
			if (code == next)
			{
				stack[top++] = (byte) first;
				code = old;
			}
			// Follows prefixes back to a literal, pushing characters in reverse order; the output
			// loop below pops them in order.
			while (code >= clear)
			{
				stack[top++] = suffix[code];
				code = prefix[code];
			}
			first = suffix[code] & 0xff;
			stack[top++] = (byte) first;

			if (next < MAX_CODES)
			{
				prefix[next] = (short) old;
				suffix[next] = (byte) first;
				next++;
				// The width grows when the next code no longer fits: with 3-bit codes, next
				// reaching 8 switches to 4 bits. At 4096 codes the width stays at 12 bits until a
				// clear.
				if ((next & codeMask) == 0 && next < MAX_CODES)
				{
					codeSize++;
					codeMask = (1 << codeSize) - 1;
				}
			}
			old = current;

			// Stops at count, so surplus data cannot overrun the output.
			while (top > 0 && o < count)
			{
				out[o++] = stack[--top];
			}
		}
		return out;
	}
}
