#!/usr/bin/env python3
"""Rewrites the AARs' values files into the forms that Debian's aapt (aapt1) reads: <id name="x"/>
becomes <item type="id" name="x"/>, a framework attr loses the format that redefines it, a layout names ids with @+id, and an attr declared twice in one declare-styleable is kept once."""
import glob
import re
import sys

# A layout may name an id before the view that declares it.
for path in glob.glob(sys.argv[1] + "/*/res/layout*/*.xml"):
    text = open(path, encoding="utf-8").read()
    if '"@id/' in text:
        open(path, "w", encoding="utf-8").write(text.replace('"@id/', '"@+id/'))

for path in glob.glob(sys.argv[1] + "/*/res/values*/*.xml"):
    text = open(path, encoding="utf-8").read()
    fixed = re.sub(r"<id name=", '<item type="id" name=', text)
    fixed = re.sub(r'<attr format="[^"]*" name="android:', '<attr name="android:', fixed)

    def dedupe(block):
        seen = set()

        def keep(attr):
            name = re.search(r'name="([^"]+)"', attr.group(0)).group(1)
            if name in seen:
                return ""
            seen.add(name)
            return attr.group(0)

        return re.sub(r"<attr name=\"[^\"]+\"\s*(?:/>|>.*?</attr>)", keep, block.group(0), flags=re.S)

    fixed = re.sub(r"<declare-styleable.*?</declare-styleable>", dedupe, fixed, flags=re.S)
    if fixed != text:
        open(path, "w", encoding="utf-8").write(fixed)
