#!/usr/bin/env python3
"""Stages the sources that the build compiles.

  stage.py STAGED_DIR

Mirrors src/main/java less the files listed in excluded-sources.txt (one path a line, relative to
src/main/java), and the stand-ins in stubs/ (less stubs/server, the stand-in backend, which the tests'
JVM runs beside the app, and stubs/host, the host's stand-ins for device parts and engines, which
the tests compile), into STAGED_DIR: copies what changed, deletes what is no longer there.
"""
import os, shutil, sys

root = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
staged = os.path.abspath(sys.argv[1])
excluded = {line.strip() for line in open(os.path.join(root, 'excluded-sources.txt')) if line.strip()}
wanted = {}
for base, skip in ((os.path.join(root, 'src', 'main', 'java'), excluded), (os.path.join(root, 'stubs'), set())):
    for folder, dirs, files in os.walk(base):
        if folder == os.path.join(root, 'stubs'):
            dirs[:] = [d for d in dirs if d not in ('server', 'host')]
        for f in files:
            rel = os.path.relpath(os.path.join(folder, f), base)
            if rel not in skip:
                wanted[rel] = os.path.join(folder, f)
for folder, _, files in os.walk(staged):
    for f in files:
        if os.path.relpath(os.path.join(folder, f), staged) not in wanted:
            os.remove(os.path.join(folder, f))
for rel, src in wanted.items():
    dst = os.path.join(staged, rel)
    if not os.path.exists(dst) or os.path.getmtime(dst) != os.path.getmtime(src) \
            or os.path.getsize(dst) != os.path.getsize(src):
        os.makedirs(os.path.dirname(dst), exist_ok=True)
        shutil.copy2(src, dst)
