package hd.ervin3d.wallpaper.free;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.RandomAccess;

public final class ByteStringOptions extends AbstractList<ByteData> implements RandomAccess {
	public final ByteData[] options;
	public final int[] trie;

	public ByteStringOptions(ByteData[] options, int[] trie) {
		this.options = options;
		this.trie = trie;
	}

	public static ByteStringOptions of(ByteData... args) {
		if (args.length == 0) {
			return new ByteStringOptions(new ByteData[0], new int[]{0, -1});
		} else {
			List<ByteData> list = new ArrayList(Arrays.asList(args));
			Collections.sort(list);
			List<Integer> list2 = new ArrayList();

			int i;
			for(i = 0; i < list.size(); ++i) {
				list2.add(-1);
			}

			for(i = 0; i < list.size(); ++i) {
				int j = Collections.binarySearch(list, args[i]);
				list2.set(j, i);
			}

			if (((ByteData)list.get(0)).size() == 0) {
				throw new IllegalArgumentException("the empty byte string is not a supported option");
			} else {
				for(i = 0; i < list.size(); ++i) {
					ByteData j = (ByteData)list.get(i);
					int k = i + 1;

					while(true) {
						ByteData m;
						if (k >= list.size()) {
							break;
						}

						m = list.get(k);
						if (!m.startsWith(j)) {
							break;
						}

						if (m.size() == j.size()) {
							throw new IllegalArgumentException("duplicate option: " + m);
						}

						// Keep only the earlier-listed option when one is a prefix of another.
						if (list2.get(k) > list2.get(i)) {
							list.remove(k);
							list2.remove(k);
						} else {
							++k;
						}
					}
				}

				DataBuffer buffer = new DataBuffer();
				buildTrie(0L, buffer, 0, list, 0, list.size(), list2);
				int[] trie = new int[countInts(buffer)];

				for(i = 0; i < trie.length; ++i) {
					trie[i] = buffer.readInt();
				}

				if (!buffer.isExhausted()) {
					throw new AssertionError();
				} else {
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
	public ByteData get(int index) {
		return options[index];
	}

	public static void buildTrie(long nodeOffset, DataBuffer sink, int byteStringOffset, List<ByteData> byteStrings, int fromIndex, int toIndex, List<Integer> indexes) {
		if (fromIndex >= toIndex) {
			throw new AssertionError();
		} else {
			int i;
			for(i = fromIndex; i < toIndex; ++i) {
				if (byteStrings.get(i).size() < byteStringOffset) {
					throw new AssertionError();
				}
			}

			ByteData byteString = byteStrings.get(fromIndex);
			ByteData byteString2 = byteStrings.get(toIndex - 1);
			i = -1;
			int m;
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

				long l = 1 + (nodeOffset + countInts(sink) + 2L + n);
				sink.putInt(-n);
				sink.putInt(i);

				int b;
				for(b = byteStringOffset; b < byteStringOffset + n; ++b) {
					sink.putInt(byteString.getByte(b) & 255);
				}

				if (fromIndex + 1 == toIndex) {
					if (byteStringOffset + n != byteStrings.get(fromIndex).size()) {
						throw new AssertionError();
					}

					sink.putInt(indexes.get(fromIndex));
				} else {
					DataBuffer buffer2 = new DataBuffer();
					sink.putInt((int)(-1L * (l + countInts(buffer2))));
					buildTrie(l, buffer2, byteStringOffset + n, byteStrings, fromIndex, toIndex, indexes);
					sink.writeFrom(buffer2, buffer2.size());
				}
			} else {
				// The next byte differs: write a select node with one branch per distinct byte.
				m = 1;

				for(int n = fromIndex + 1; n < toIndex; ++n) {
					if (byteStrings.get(n - 1).getByte(byteStringOffset) != byteStrings.get(n).getByte(byteStringOffset)) {
						++m;
					}
				}

				long l = nodeOffset + countInts(sink) + 2L + 2 * m;
				sink.putInt(m);
				sink.putInt(i);

				int j;
				for(j = fromIndex; j < toIndex; ++j) {
					byte d = byteStrings.get(j).getByte(byteStringOffset);
					if (j == fromIndex || d != byteStrings.get(j - 1).getByte(byteStringOffset)) {
						sink.putInt(d & 255);
					}
				}

				DataBuffer buffer5 = new DataBuffer();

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

								byte b3 = byteStrings.get(j).getByte(byteStringOffset);
								if (d != b3) {
									rangeEnd = j;
									break;
								}

								++j;
							}

							if (fromIndex + 1 == rangeEnd && 1 + byteStringOffset == byteStrings.get(fromIndex).size()) {
								sink.putInt(indexes.get(fromIndex));
							} else {
								sink.putInt((int)(-1L * (l + countInts(buffer5))));
								buildTrie(l, buffer5, byteStringOffset + 1, byteStrings, fromIndex, rangeEnd, indexes);
							}

							fromIndex = rangeEnd;
							break;
						}
					}

					sink.writeFrom(buffer5, buffer5.size());
					return;
				}
			}
		}
	}

	public static int countInts(DataBuffer buffer) {
		return (int)(buffer.size() / 4L);
	}
}
