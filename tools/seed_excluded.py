#!/usr/bin/env python3
"""Reseeds excluded-sources.txt from the build's own errors.

  tools/seed_excluded.py [--from-empty]

Compiles (mvn -o -q compile), adds every source file with an error to excluded-sources.txt and
repeats until the build is green. --from-empty starts from an empty list, so that every file that
now compiles comes back into the build. Before each compile it also adds the files that must fail
in that round because a project class they import (or use unqualified from their own package) is
now defined only in excluded files; this saves the rounds of a one-file-at-a-time cascade.
"""
import os, re, subprocess, sys, time

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
SRC = os.path.join(ROOT, 'src', 'main', 'java')
LIST = os.path.join(ROOT, 'excluded-sources.txt')
ERROR = re.compile(r'(?:file://)?' + re.escape(os.path.join(ROOT, 'app', 'target', 'staged-src')) + r'/(\S+?\.(?:kt|java))')
COMMENT = re.compile(r'//[^\n]*|/\*.*?\*/', re.S)
PACKAGE = re.compile(r'^\s*package\s+([\w.]+)', re.M)
IMPORT = re.compile(r'^\s*import\s+(?:static\s+)?([\w.]+)(?:\s+as\s+\w+)?\s*;?\s*$', re.M)
TOP_TYPE = re.compile(r'^(?:[\w@]+(?:\([^)]*\))?\s+)*(?:class|interface|object|enum|typealias|@interface)\s+([A-Z]\w*)', re.M)
TOP_FUNCTION = re.compile(r'^(?:(?:public|internal|inline|suspend|operator|infix|const|@\w+(?:\([^)]*\))?)\s+)*'
                          r'(?:fun|val|var)\s+(?:<[^>]*>\s*)?(?:[\w.<>?,* ]+\.)?(\w+)', re.M)
ANY_TYPE = re.compile(r'\b(?:class|interface|object|enum|typealias)\s+([A-Z]\w*)')
NAME = re.compile(r'(?<![.\w])([A-Z]\w*)\b')


def read_list():
    return {line.strip() for line in open(LIST) if line.strip()}


def write_list(paths):
    with open(LIST, 'w') as out:
        out.write(''.join(p + '\n' for p in sorted(paths)))


def index():
    files = {}
    for folder, _, names in os.walk(SRC):
        for name in names:
            if name.endswith(('.java', '.kt')):
                path = os.path.join(folder, name)
                code = COMMENT.sub(' ', open(path, encoding='utf-8', errors='replace').read())
                match = PACKAGE.search(code)
                declared = set(TOP_TYPE.findall(code))
                if name.endswith('.kt'):
                    declared |= set(TOP_FUNCTION.findall(code))
                files[os.path.relpath(path, SRC)] = (match.group(1) if match else '', IMPORT.findall(code), declared,
                                                      set(NAME.findall(code)) - set(ANY_TYPE.findall(code)))
    return files


def must_fail(files, excluded):
    """The files outside the list that use a project name defined only in listed files."""
    defined = {}
    for rel, (package, _, declared, _) in files.items():
        for name in declared:
            defined.setdefault(package + '.' + name, set()).add(rel)
    failing = set()
    while True:
        gone = {name for name, where in defined.items() if where <= excluded | failing}
        more = set()
        for rel, (package, imports, _, names) in files.items():
            if rel in excluded or rel in failing:
                continue
            imported = set()
            for imp in imports:
                parts = imp.split('.')
                imported.add(parts[-1])
                upper = [i for i, part in enumerate(parts) if part[:1].isupper()]
                if '.'.join(parts[:upper[0] + 1] if upper else parts) in gone:
                    more.add(rel)
            if package and any(package + '.' + n in gone for n in names - imported):
                more.add(rel)
        if not more:
            return failing
        failing |= more


def main():
    if '--from-empty' in sys.argv:
        write_list(set())
    retries = 0
    while True:
        excluded = read_list()
        excluded |= must_fail(index(), excluded)
        write_list(excluded)
        done = subprocess.run(['mvn', '-o', '-B', '-q', 'compile'], cwd=ROOT, capture_output=True, text=True)
        failed = {m.group(1) for line in (done.stdout + done.stderr).splitlines() if line.startswith('[ERROR]')
                  for m in [ERROR.search(line)] if m and os.path.exists(os.path.join(SRC, m.group(1)))}
        print(f'excluded {len(excluded)}, with errors {len(failed - excluded)}', flush=True)
        if done.returncode == 0:
            return
        if not failed - excluded:
            retries += 1
            if retries > 3:
                sys.exit((done.stdout + done.stderr)[-5000:])
            time.sleep(20)
            continue
        retries = 0
        write_list(excluded | failed)


if __name__ == '__main__':
    main()
