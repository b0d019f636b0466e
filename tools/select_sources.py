#!/usr/bin/env python3
"""Copy src/main/java into the build, less the files named in the out-of-build list.

usage: select_sources.py --src DIR --list FILE --out DIR
The list has one path (relative to --src) a line, then its reason; '#' starts a comment.
"""
import argparse, os, shutil

p = argparse.ArgumentParser()
for a in ("src", "list", "out"):
    p.add_argument("--" + a, required=True)
a = p.parse_args()

left_out = set()
with open(a.list, encoding="utf-8") as fh:
    for line in fh:
        line = line.split("#", 1)[0].strip()
        if line:
            left_out.add(line.split()[0])
missing = [f for f in left_out if not os.path.isfile(os.path.join(a.src, f))]
if missing:
    raise SystemExit("out-of-build list names files that do not exist: " + ", ".join(sorted(missing)))
shutil.rmtree(a.out, ignore_errors=True)
n = 0
for root, _, files in os.walk(a.src):
    for f in files:
        rel = os.path.relpath(os.path.join(root, f), a.src)
        if rel in left_out:
            continue
        dest = os.path.join(a.out, rel)
        os.makedirs(os.path.dirname(dest), exist_ok=True)
        shutil.copy2(os.path.join(root, f), dest)
        n += 1
print(f"[select_sources] {n} files in the build, {len(left_out)} left out (out-of-build list)")
