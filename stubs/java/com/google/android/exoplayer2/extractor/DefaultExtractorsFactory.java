// Stand-in for ExoPlayer 2's DefaultExtractorsFactory: makes nothing; nothing is demuxed.
package com.google.android.exoplayer2.extractor;

public final class DefaultExtractorsFactory implements ExtractorsFactory {
}
