#!/usr/bin/env python3
"""Rewrites an AAR's values.xml, compiled for aapt2, into what Debian's aapt (aapt1) reads: <id name="x"/>
becomes <item type="id" name="x"/>, a framework attribute loses the format it may not redeclare, android:lStar (API 31, newer than
aapt's framework; resources.sh points its R field at the app's lStar) is dropped, and an
attribute named twice in one declare-styleable is kept once."""
import re
import sys

path = sys.argv[1]
text = open(path, encoding='utf-8').read()
text = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
text = re.sub(r'<attr format="[^"]*" name="(android:[^"]+)"', r'<attr name="\1"', text)
text = re.sub(r'<attr name="android:lStar"\s*/>', '', text)


def dedupe(match):
    seen = set()

    def keep(attr):
        name = re.search(r'name="([^"]+)"', attr.group(0)).group(1)
        if name in seen:
            return ''
        seen.add(name)
        return attr.group(0)

    return re.sub(r'<attr name="[^"]+"(?:\s*/>|[^/]*?>.*?</attr>)', keep, match.group(0), flags=re.S)


text = re.sub(r'<declare-styleable.*?</declare-styleable>', dedupe, text, flags=re.S)
open(path, 'w', encoding='utf-8').write(text)
