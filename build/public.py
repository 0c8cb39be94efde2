#!/usr/bin/env python3
"""Pins the app's resources to the ids that src/main/java/.../R.java gives them.

Writes src/main/res/values/public.xml (a <public> line for each resource that res holds and R.java
names; anim is left out, aapt wants type 0x01 to be attr) and ids.xml (every id R.java names, so
that aapt knows them before the layouts add them). Run by build/android-res.sh before aapt.
"""
import os
import re

ROOT = os.path.join(os.path.dirname(os.path.abspath(__file__)), '..')
R_JAVA = os.path.join(ROOT, 'src/main/java/com/obtato/electrician/R.java')
RES = os.path.join(ROOT, 'src/main/res')
GENERATED = ('public.xml', 'ids.xml')
VALUE_TAGS = {'string': 'string', 'string-array': 'array', 'array': 'array', 'color': 'color',
              'dimen': 'dimen', 'style': 'style'}


def r_ids():
    ids = {}
    kind = None
    for line in open(R_JAVA, encoding='utf-8'):
        m = re.match(r'\s*public static final class (\w+)', line)
        if m:
            kind = m.group(1)
            continue
        m = re.match(r'\s*public static final int (\w+) = (0x[0-9a-f]+);', line)
        if m:
            ids.setdefault(kind, {})[m.group(1)] = m.group(2)
    return ids


def res_names():
    held = {}
    for folder in sorted(os.listdir(RES)):
        kind = folder.split('-')[0]
        for name in sorted(os.listdir(os.path.join(RES, folder))):
            path = os.path.join(RES, folder, name)
            if kind == 'values':
                if name in GENERATED:
                    continue
                text = open(path, encoding='utf-8').read()
                for tag, name in re.findall(r'<(string-array|string|array|color|dimen|style)\s+name="([^"]+)"', text):
                    held.setdefault(VALUE_TAGS[tag], set()).add(name.replace('.', '_'))
            else:
                held.setdefault(kind, set()).add(name.split('.')[0])
    return held


def main():
    ids = r_ids()
    held = res_names()
    lines = []
    for kind in sorted(ids):
        if kind in ('anim', 'id'):
            continue
        for name, value in sorted(ids[kind].items()):
            if name in held.get(kind, ()):
                # R's Theme_electrician is the style Theme.electrician
                real = name.replace('_', '.') if kind == 'style' and name.startswith('Theme_') else name
                lines.append('    <public type="%s" name="%s" id="%s"/>' % (kind, real, value))
    for name, value in sorted(ids.get('id', {}).items()):
        lines.append('    <public type="id" name="%s" id="%s"/>' % (name, value))
    write('public.xml', lines)
    write('ids.xml', ['    <item type="id" name="%s"/>' % name for name in sorted(ids.get('id', {}))])


def write(name, lines):
    text = '<?xml version="1.0" encoding="utf-8"?>\n<!-- Written by build/public.py from R.java. -->\n<resources>\n' \
        + '\n'.join(lines) + '\n</resources>\n'
    path = os.path.join(RES, 'values', name)
    if not os.path.exists(path) or open(path, encoding='utf-8').read() != text:
        open(path, 'w', encoding='utf-8').write(text)


if __name__ == '__main__':
    main()
