// Stand-in for ExoPlayer 2's ExtractorsFactory: a type only; there are no extractors.
package com.google.android.exoplayer2.extractor;

public interface ExtractorsFactory {
}
