/*
 * A decryptor that never succeeds: decrypt ignores its argument and always throws, so every caller
 * takes its exception path.
 */
package com.norrivik.higher.experiment.Decrypt;

/**
 * Stand-in for the decoder of the Data_enc chapter assets. Those pages are the app's own content,
 * hidden from readers by an encryption that is not part of this source, so no decoder is written:
 * decrypt always refuses, and HtmlPlayerActivity then shows the asset as it was read.
 */
public class MCrypt {

    public byte[] decrypt(String code) throws Exception {
        throw new Exception("MCrypt decodes nothing: the Data_enc chapter assets are not part of this source");
    }
}
