#!/usr/bin/env python3
"""Points library classes built against the old Android support library at their androidx classes,
as Android's Jetifier does in a Gradle build: rewrites the class names in each class file's constant pool.
Usage: jetify.py DIR...  (every .class file below each DIR is rewritten in place when it names a mapped class)"""
import os, struct, sys

MAP = {
    "android/support/annotation/": "androidx/annotation/",
    "android/support/v4/app/ActivityCompat": "androidx/core/app/ActivityCompat",
    "android/support/v4/app/ActivityOptionsCompat": "androidx/core/app/ActivityOptionsCompat",
    "android/support/v4/app/Fragment": "androidx/fragment/app/Fragment",
}


def rewrite(text):
    for old, new in MAP.items():
        text = text.replace(old, new)
    return text


def jetify(path):
    data = open(path, "rb").read()
    count = struct.unpack(">H", data[8:10])[0]
    out, pos, i, changed = [data[:10]], 10, 1, False
    while i < count:
        tag = data[pos]
        if tag == 1:
            length = struct.unpack(">H", data[pos + 1:pos + 3])[0]
            raw = data[pos + 3:pos + 3 + length]
            # Only support-library names are rewritten; other entries may hold modified UTF-8
            # (e.g. Kotlin metadata) that Python's decoder rejects, so they are kept as they are.
            new = rewrite(raw.decode("utf-8", "surrogatepass")).encode("utf-8", "surrogatepass") \
                if b"android/support/" in raw else raw
            changed |= new != raw
            out.append(bytes([1]) + struct.pack(">H", len(new)) + new)
            pos += 3 + length
        else:
            size = {3: 5, 4: 5, 5: 9, 6: 9, 7: 3, 8: 3, 9: 5, 10: 5, 11: 5, 12: 5, 15: 4, 16: 3, 17: 5, 18: 5, 19: 3, 20: 3}[tag]
            out.append(data[pos:pos + size])
            pos += size
            i += 1 if tag not in (5, 6) else 2
            continue
        i += 1
    if changed:
        out.append(data[pos:])
        open(path, "wb").write(b"".join(out))


for root in sys.argv[1:]:
    for base, _, files in os.walk(root):
        for name in files:
            if name.endswith(".class"):
                jetify(os.path.join(base, name))
