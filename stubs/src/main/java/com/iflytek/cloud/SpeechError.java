// Stand-in for the iFlytek MSC SDK (com.iflytek.cloud.SpeechError), not served by any registry.
// The stand-in synthesizer never fails, so no instance is made.
package com.iflytek.cloud;

public class SpeechError extends Exception {
}
