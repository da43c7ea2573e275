/*
 * Builds a set of byte-string options plus a compact integer trie over them, so a reader can match
 * input bytes against all options in one pass and learn which option matched. The static factory
 * sorts the options, records each sorted entry's position in the caller's argument list, rejects
 * empty and duplicate options, and then has the recursive trie builder write nodes into an okio
 * Buffer. That buffer is finally copied into an int array.
 */
package hd.ervin3d.wallpaper.free;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.RandomAccess;
import okio.Buffer;
import okio.ByteString;

public final class ByteStringOptions extends AbstractList<ByteString> implements RandomAccess {
	/**
	 * Kept in the caller's argument order, so get(i) and the indexes stored in the trie refer to
	 * the same positions.
	 */
	public final ByteString[] options;
	/**
	 * Nodes are written back to back. A select node is [m, endIndex, m bytes, m references]; a
	 * scan node is [-n, endIndex, n bytes, one reference]. A reference of zero or more is an
	 * option index; a negative reference is the negated array offset of the child node.
	 */
	public final int[] trie;

	public ByteStringOptions(ByteString[] options, int[] trie) {
		this.options = options;
		this.trie = trie;
	}

	public static ByteStringOptions of(ByteString... args) {
		if (args.length == 0) {
			// With no options the trie is one select node with zero branches and no option ending
			// at it.
			return new ByteStringOptions(new ByteString[0], new int[]{0, -1});
		} else {
			List<ByteString> list = new ArrayList(Arrays.asList(args));
			Collections.sort(list);
			List<Integer> indexes = new ArrayList();

			int i;
			for(i = 0; i < list.size(); ++i) {
				indexes.add(-1);
			}

			// Indexes maps each sorted position back to the argument position; for example, args
			// (b, a) sort to [a, b], giving indexes [1, 0].
			for(i = 0; i < list.size(); ++i) {
				int j = Collections.binarySearch(list, args[i]);
				indexes.set(j, i);
			}

			// After sorting, an empty string would be first, so checking position 0 is enough.
			if (list.get(0).size() == 0) {
				throw new IllegalArgumentException("the empty byte string is not a supported option");
			} else {
				for(i = 0; i < list.size(); ++i) {
					ByteString prefix = list.get(i);
					// Because the list is sorted, every string that starts with prefix sits
					// directly after it, so the scan stops at the first one that doesn't.
					int k = i + 1;

					while(true) {
						ByteString candidate;
						if (k >= list.size()) {
							break;
						}

						candidate = list.get(k);
						if (!candidate.startsWith(prefix)) {
							break;
						}

						if (candidate.size() == prefix.size()) {
							throw new IllegalArgumentException("duplicate option: " + candidate);
						}

						// Keep only the earlier-listed option when one is a prefix of another.
						if (indexes.get(k) > indexes.get(i)) {
							// A longer option is dropped only when it was listed after its prefix:
							// (ab, abc) keeps just ab, while (abc, ab) keeps both.
							list.remove(k);
							indexes.remove(k);
						} else {
							++k;
						}
					}
				}

				Buffer buffer = new Buffer();
				buildTrie(0L, buffer, 0, list, 0, list.size(), indexes);
				int[] trie = new int[countInts(buffer)];

				for(i = 0; i < trie.length; ++i) {
					trie[i] = buffer.readInt();
				}

				if (!buffer.exhausted()) {
					throw new AssertionError();
				} else {
					// The array is cloned so later changes to the caller's array don't affect the
					// options.
					return new ByteStringOptions(args.clone(), trie);
				}
			}
		}
	}

	@Override
	public final int size() {
		return options.length;
	}

	@Override
	public ByteString get(int index) {
		return options[index];
	}

	/**
	 * Writes the node covering byteStrings[fromIndex, toIndex) at byteStringOffset into sink.
	 * nodeOffset is the array position where sink's first int will land, so child references can
	 * be absolute. For example, of(a, b) yields [2, -1, 97, 98, 0, 1].
	 */
	public static void buildTrie(long nodeOffset, Buffer sink, int byteStringOffset, List<ByteString> byteStrings, int fromIndex, int toIndex, List<Integer> indexes) {
		if (fromIndex >= toIndex) {
			throw new AssertionError();
		} else {
			int i;
			for(i = fromIndex; i < toIndex; ++i) {
				if (byteStrings.get(i).size() < byteStringOffset) {
					throw new AssertionError();
				}
			}

			ByteString byteString = byteStrings.get(fromIndex);
			ByteString byteString2 = byteStrings.get(toIndex - 1);
			i = -1;
			int m;
			// When the first string ends exactly here, its index is recorded as this node's
			// endIndex and it is left out of the branches below.
			if (byteStringOffset == byteString.size()) {
				i = indexes.get(fromIndex);
				++fromIndex;
				byteString = byteStrings.get(fromIndex);
			}

			if (byteString.getByte(byteStringOffset) == byteString2.getByte(byteStringOffset)) {
				// All strings in the range share the next byte: write a scan node for the common prefix.
				m = Math.min(byteString.size(), byteString2.size());
				int n = 0;

				for(int b = byteStringOffset; b < m && byteString.getByte(b) == byteString2.getByte(b); ++b) {
					++n;
				}

				// Adds the two header ints, the n prefix bytes and the one reference int, giving
				// the array offset where the child node will start.
				long l = 1 + (nodeOffset + countInts(sink) + 2L + n);
				sink.writeInt(-n);
				sink.writeInt(i);

				int b;
				for(b = byteStringOffset; b < byteStringOffset + n; ++b) {
					sink.writeInt(byteString.getByte(b) & 255);
				}

				// With one string left, the scan must consume it completely, so the reference is
				// its option index rather than a child node.
				if (fromIndex + 1 == toIndex) {
					if (byteStringOffset + n != byteStrings.get(fromIndex).size()) {
						throw new AssertionError();
					}

					sink.writeInt(indexes.get(fromIndex));
				} else {
					Buffer childNodes = new Buffer();
					sink.writeInt((int)(-1L * (l + countInts(childNodes))));
					buildTrie(l, childNodes, byteStringOffset + n, byteStrings, fromIndex, toIndex, indexes);
					sink.write(childNodes, childNodes.size());
				}
			} else {
				// The next byte differs: write a select node with one branch per distinct byte.
				m = 1;

				for(int n = fromIndex + 1; n < toIndex; ++n) {
					if (byteStrings.get(n - 1).getByte(byteStringOffset) != byteStrings.get(n).getByte(byteStringOffset)) {
						++m;
					}
				}

				// The child area starts after the header, the m branch bytes and the m references;
				// each child's offset adds the size already written to childNodes.
				long l = nodeOffset + countInts(sink) + 2L + 2 * m;
				sink.writeInt(m);
				sink.writeInt(i);

				int j;
				for(j = fromIndex; j < toIndex; ++j) {
					byte d = byteStrings.get(j).getByte(byteStringOffset);
					if (j == fromIndex || d != byteStrings.get(j - 1).getByte(byteStringOffset)) {
						sink.writeInt(d & 255);
					}
				}

				Buffer childNodes = new Buffer();

				while(true) {
					while(fromIndex < toIndex) {
						byte d = byteStrings.get(fromIndex).getByte(byteStringOffset);

						j = fromIndex + 1;

						while(true) {
							int rangeEnd;
							while(true) {
								if (j >= toIndex) {
									rangeEnd = toIndex;
									break;
								}

								if (d != byteStrings.get(j).getByte(byteStringOffset)) {
									rangeEnd = j;
									break;
								}

								++j;
							}

							// A branch holding one string that ends on this byte points straight
							// at its option index; otherwise it gets a child node one byte deeper.
							if (fromIndex + 1 == rangeEnd && 1 + byteStringOffset == byteStrings.get(fromIndex).size()) {
								sink.writeInt(indexes.get(fromIndex));
							} else {
								sink.writeInt((int)(-1L * (l + countInts(childNodes))));
								buildTrie(l, childNodes, byteStringOffset + 1, byteStrings, fromIndex, rangeEnd, indexes);
							}

							fromIndex = rangeEnd;
							break;
						}
					}

					sink.write(childNodes, childNodes.size());
					return;
				}
			}
		}
	}

	/**
	 * Each writeInt adds 4 bytes, so the byte size divided by 4 is the number of ints written.
	 */
	public static int countInts(Buffer buffer) {
		return (int)(buffer.size() / 4L);
	}
}
