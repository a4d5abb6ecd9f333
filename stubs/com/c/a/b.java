// Stand-in for the photo-effects library: each effect is computed from the source's pixels.
package com.c.a;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.ColorMatrix;

public class b {

	static abstract class Pixel {
		int[] p;
		int w, h;

		abstract int at(int c, int x, int y);
	}

	static Bitmap each(Bitmap source, Pixel pixel) {
		int w = pixel.w = source.getWidth(), h = pixel.h = source.getHeight();
		int[] p = pixel.p = new int[w * h], q = new int[w * h];
		source.getPixels(p, 0, w, 0, 0, w, h);
		for (int i = 0; i < p.length; i++)
			q[i] = pixel.at(p[i], i % w, i / w);
		Bitmap result = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
		result.setPixels(q, 0, w, 0, 0, w, h);
		return result;
	}

	static int clamp(double v) {
		return (int) Math.max(0, Math.min(255, v));
	}

	// a 4x5 colour matrix, as ColorMatrix holds it
	static Bitmap matrix(Bitmap source, final float... m) {
		return each(source, new Pixel() {
			int at(int c, int x, int y) {
				int[] v = {Color.red(c), Color.green(c), Color.blue(c), Color.alpha(c)}, o = new int[4];
				for (int i = 0; i < 4; i++)
					o[i] = clamp(m[i * 5] * v[0] + m[i * 5 + 1] * v[1] + m[i * 5 + 2] * v[2]
							+ m[i * 5 + 3] * v[3] + m[i * 5 + 4]);
				return Color.argb(o[3], o[0], o[1], o[2]);
			}
		});
	}

	static Bitmap scale(Bitmap source, float red, float green, float blue, float offset) {
		return matrix(source, red, 0, 0, 0, offset, 0, green, 0, 0, offset, 0, 0, blue, 0, offset,
				0, 0, 0, 1, 0);
	}

	// a 3x3 kernel, divided by sum, plus offset
	static Bitmap convolve(Bitmap source, final double sum, final double offset, final double... k) {
		return each(source, new Pixel() {
			int at(int c, int x, int y) {
				double[] o = new double[3];
				for (int i = 0; i < 9; i++) {
					int d = p[Math.min(h - 1, Math.max(0, y + i / 3 - 1)) * w
							+ Math.min(w - 1, Math.max(0, x + i % 3 - 1))];
					o[0] += k[i] * Color.red(d);
					o[1] += k[i] * Color.green(d);
					o[2] += k[i] * Color.blue(d);
				}
				return Color.argb(Color.alpha(c), clamp(o[0] / sum + offset),
						clamp(o[1] / sum + offset), clamp(o[2] / sum + offset));
			}
		});
	}

	// invert colours
	public static Bitmap a(Bitmap source) {
		return scale(source, -1, -1, -1, 255);
	}

	// greyscale
	public static Bitmap b(Bitmap source) {
		return e(source, 0);
	}

	// sepia
	public static Bitmap c(Bitmap source) {
		return matrix(source, .393f, .769f, .189f, 0, 0, .349f, .686f, .168f, 0, 0,
				.272f, .534f, .131f, 0, 0, 0, 0, 0, 1, 0);
	}

	// gamma of red, green and blue
	public static Bitmap a(Bitmap source, final double red, final double green, final double blue) {
		return each(source, new Pixel() {
			int at(int c, int x, int y) {
				return Color.argb(Color.alpha(c), clamp(255 * Math.pow(Color.red(c) / 255.0, 1 / red)),
						clamp(255 * Math.pow(Color.green(c) / 255.0, 1 / green)),
						clamp(255 * Math.pow(Color.blue(c) / 255.0, 1 / blue)));
			}
		});
	}

	// colour depth cut to steps of the value
	public static Bitmap a(Bitmap source, final int step) {
		return each(source, new Pixel() {
			int at(int c, int x, int y) {
				return Color.argb(Color.alpha(c), Color.red(c) / step * step,
						Color.green(c) / step * step, Color.blue(c) / step * step);
			}
		});
	}

	// contrast raised by the value in percent
	public static Bitmap a(Bitmap source, double percent) {
		float f = (float) (1 + percent / 100);
		return scale(source, f, f, f, 128 * (1 - f));
	}

	// brightness: the value added to each channel
	public static Bitmap b(Bitmap source, int value) {
		return scale(source, 1, 1, 1, value);
	}

	// gaussian blur, 3x3
	public static Bitmap d(Bitmap source) {
		return convolve(source, 16, 0, 1, 2, 1, 2, 4, 2, 1, 2, 1);
	}

	// sharpen with that centre weight
	public static Bitmap b(Bitmap source, double weight) {
		return convolve(source, weight - 8, 0, -1, -1, -1, -1, weight, -1, -1, -1, -1);
	}

	// smooth with that centre weight
	public static Bitmap c(Bitmap source, double weight) {
		return convolve(source, weight + 8, 0, 1, 1, 1, 1, weight, 1, 1, 1, 1);
	}

	// mean removal
	public static Bitmap e(Bitmap source) {
		return b(source, 9.0);
	}

	// emboss
	public static Bitmap f(Bitmap source) {
		return convolve(source, 1, 127, -1, 0, -1, 0, 4, 0, -1, 0, -1);
	}

	// engrave
	public static Bitmap g(Bitmap source) {
		return convolve(source, 1, 95, -2, 0, 0, 0, 2, 0, 0, 0, 0);
	}

	// boost one channel (1 red, 2 green, 3 blue) by the percentage
	public static Bitmap a(Bitmap source, int channel, float percent) {
		float f = 1 + percent / 100;
		return scale(source, channel == 1 ? f : 1, channel == 2 ? f : 1, channel == 3 ? f : 1, 0);
	}

	// round corners of that radius: pixels outside them transparent
	public static Bitmap a(Bitmap source, final float radius) {
		return each(source, new Pixel() {
			int at(int c, int x, int y) {
				float dx = Math.max(0, Math.max(radius - x - .5f, x + .5f - w + radius));
				float dy = Math.max(0, Math.max(radius - y - .5f, y + .5f - h + radius));
				return dx * dx + dy * dy > radius * radius ? Color.TRANSPARENT : c;
			}
		});
	}

	// flip (1 vertical, 2 horizontal)
	public static Bitmap c(Bitmap source, final int type) {
		return each(source, new Pixel() {
			int at(int c, int x, int y) {
				return type == 1 ? p[(h - 1 - y) * w + x] : p[y * w + w - 1 - x];
			}
		});
	}

	// shade: each pixel ANDed with the colour
	public static Bitmap d(Bitmap source, final int colour) {
		return each(source, new Pixel() {
			int at(int c, int x, int y) {
				return c & colour;
			}
		});
	}

	// saturation, as a percentage of the source's
	public static Bitmap e(Bitmap source, int percent) {
		ColorMatrix m = new ColorMatrix();
		m.setSaturation(percent / 100f);
		return matrix(source, m.getArray());
	}

	// hue turned by that many degrees: a rotation about the grey axis
	public static Bitmap f(Bitmap source, int degrees) {
		double a = Math.toRadians(degrees), c = Math.cos(a), k = (1 - c) / 3, t = Math.sin(a) / Math.sqrt(3);
		float d = (float) (c + k), u = (float) (k - t), v = (float) (k + t);
		return matrix(source, d, u, v, 0, 0, v, d, u, 0, 0, u, v, d, 0, 0, 0, 0, 0, 1, 0);
	}

	// black and white: each pixel black or white by its brightness
	public static Bitmap h(Bitmap source) {
		return each(source, new Pixel() {
			int at(int c, int x, int y) {
				return Color.red(c) + Color.green(c) + Color.blue(c) < 384 ? Color.BLACK : Color.WHITE;
			}
		});
	}
}
