/*
 * STAND-IN for com.zhihu.matisse (Matisse), which no registry here serves: only the calls the app
 * makes. Picking itself is handed on to the system image picker.
 */
package com.zhihu.matisse.engine.impl;

import com.zhihu.matisse.engine.ImageEngine;

/**
 * Holds nothing; Matisse's GlideEngine loads the picker's thumbnails through Glide.
 */
public class GlideEngine implements ImageEngine {
}
