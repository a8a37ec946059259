#!/usr/bin/env python3
"""Builds the app's resources with Debian's aapt, as an Android build's resource step would.

  resources.py TARGET_DIR R_SOURCE_DIR

- Copies the res/ folder of every AAR that the aars module extracted, leaving out what the API 29
  framework-res.apk that Debian ships cannot resolve (the -v30+ folders, android: attributes and
  references that are newer than it), into TARGET_DIR/aar-res.
- Runs aapt over src/main/AndroidManifest.xml, src/main/res and those folders (the app's own first),
  packing TARGET_DIR/assets (src/main/assets, the time-zone rules file the pom unpacks there and a
  database built with sqlite3 from each src/main/tts/PATH.sql, as PATH.db),
  writing R.java for the app and every library package into R_SOURCE_DIR and the resource package
  TARGET_DIR/resources.ap_ that Robolectric loads (binary resource mode).
- Gives aapt and Robolectric the manifest less the components whose classes are not among the
  staged sources yet (see excluded-sources.txt), as TARGET_DIR/AndroidManifest.xml.
- Writes TARGET_DIR/test-classes/com/android/tools/test_config.properties, which points Robolectric at it.
"""
import os, re, shutil, sqlite3, subprocess, sys
import xml.etree.ElementTree as ET

FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'
ANDROID_NS = 'http://schemas.android.com/apk/res/android'
for prefix, uri in (('android', ANDROID_NS), ('app', 'http://schemas.android.com/apk/res-auto'),
                    ('tools', 'http://schemas.android.com/tools'), ('aapt', 'http://schemas.android.com/aapt')):
    ET.register_namespace(prefix, uri)
REF = re.compile(r'[@?]\*?android:(?:([a-z]+)/)?([A-Za-z0-9_.]+)')
NEWER = re.compile(r'-v(3[0-9])(\b|-)')
# R packages the app's code imports besides its own and the libraries'
EXTRA_APP_PACKAGES = ['app.ui.common.res', 'com.sysazo.local.navitimeui']


def framework_names():
    out = subprocess.run(['aapt', 'dump', 'resources', FRAMEWORK], capture_output=True, text=True).stdout
    return {m.group(1) for m in re.finditer(r'spec resource 0x\w+ android:(\w+/[\w.]+): flags=0x40000000', out)}


def known(value, fw):
    for m in REF.finditer(value or ''):
        if f'{m.group(1) or "attr"}/{m.group(2)}' not in fw:
            return False
    return True


def expand(value, macros):
    while value and '@macro/' in value:
        value = re.sub(r'@macro/([\w.]+)', lambda m: macros[m.group(1)], value)
    return value


def clean(elem, fw, in_values, macros, styles):
    clean_attributes(elem, fw, in_values, macros)
    seen = set()
    for child in list(elem):
        name = child.get('name', '')
        if child.tag == 'macro':  # aapt2-only: its references are replaced by its value
            elem.remove(child)
            continue
        if child.tag == 'id':  # aapt2's short form
            child.tag = 'item'
            child.set('type', 'id')
        if child.tag == 'dimen' and re.fullmatch(r'[\d.]+%?', (child.text or '').strip()):  # aapt2 takes these
            child.tag = 'item'
            child.attrib.update(type='dimen', format='fraction' if '%' in child.text else 'float')
        child.text = expand(child.text, macros)
        if child.tag == 'style' and 'parent' not in child.attrib and '.' in name \
                and name.rsplit('.', 1)[0] not in styles:  # aapt2 lets a dotted name lack its parent
            child.set('parent', '')
        if elem.tag == 'declare-styleable' and name.startswith('android:'):
            child.attrib.pop('format', None)
        drop = elem.tag == 'declare-styleable' and name in seen
        seen.add(name)
        if in_values and child.tag in ('item', 'attr', 'enum', 'flag') and name.startswith('android:'):
            drop = f'attr/{name[8:]}' not in fw
        if in_values and child.tag == 'item' and not known(child.text, fw):
            drop = True
        if drop:
            elem.remove(child)
            continue
        clean(child, fw, in_values, macros, styles)


def clean_attributes(node, fw, in_values, macros):
    for key in list(node.attrib):
        node.attrib[key] = expand(node.attrib[key], macros)
        if not in_values and node.attrib[key].startswith('@id/'):  # aapt2 takes ids declared later
            node.attrib[key] = '@+' + node.attrib[key][1:]
        if (key.startswith('{' + ANDROID_NS + '}') and f'attr/{key.split("}")[1]}' not in fw) \
                or not known(node.attrib[key], fw):
            del node.attrib[key]
            if key == 'parent':
                node.set('parent', '')


def scan(res_dirs, macros, styles):
    for src in res_dirs:
        for folder in os.listdir(src):
            if folder.startswith('values'):
                for f in os.listdir(os.path.join(src, folder)):
                    root = ET.parse(os.path.join(src, folder, f)).getroot()
                    macros.update((m.get('name'), m.text) for m in root.iter('macro'))
                    styles.update(m.get('name') for m in root.iter('style'))


def copy_res(src, dst, fw, macros, styles):
    for folder in sorted(os.listdir(src)):
        if NEWER.search(folder):
            continue
        for f in os.listdir(os.path.join(src, folder)):
            s, d = os.path.join(src, folder, f), os.path.join(dst, folder, f)
            os.makedirs(os.path.dirname(d), exist_ok=True)
            if f.endswith('.xml'):
                tree = ET.parse(s)
                root = tree.getroot()
                clean(root, fw, folder.startswith('values'), macros, styles)
                tree.write(d, encoding='utf-8', xml_declaration=True)
            else:
                shutil.copyfile(s, d)


def add_lstar(staged):
    """Puts android:lStar (API 31, 0x01010647) back into each R's ColorStateListItem styleable: the API 29
    framework-res has no such attribute, and androidx.core reads its index when it inflates a colour list."""
    for folder, _, files in os.walk(staged):
        if 'R.java' not in files:
            continue
        path = os.path.join(folder, 'R.java')
        text = open(path, encoding='utf-8').read()
        found = re.search(r'(ColorStateListItem = \{\s*0x010101a5, 0x0101031f, )', text)
        if not found or 'ColorStateListItem_android_lStar' in text:
            continue
        text = text[:found.end()] + '0x01010647, ' + text[found.end():]
        text = text.replace('ColorStateListItem_alpha = 2;', 'ColorStateListItem_alpha = 3;')
        text = text.replace('ColorStateListItem_lStar = 3;',
                            'ColorStateListItem_lStar = 4;\n    public static final int ColorStateListItem_android_lStar = 2;')
        open(path, 'w', encoding='utf-8').write(text)


def built(name, staged, sources):
    """Whether a component's class is a library's, or a project class among the staged sources."""
    package, _, simple = name.rpartition('.')
    if not os.path.isdir(os.path.join(sources, *package.split('.'))):
        return True
    folder = os.path.join(staged, *package.split('.'))
    return os.path.isdir(folder) and any(
        re.search(r'\b(class|object)\s+' + re.escape(simple) + r'\b', open(os.path.join(folder, f), encoding='utf-8').read())
        for f in os.listdir(folder) if f.endswith(('.java', '.kt')))


def staged_manifest(source, target, staged, sources):
    ET.register_namespace('tools', 'http://schemas.android.com/tools')
    tree = ET.parse(source)
    app = tree.getroot().find('application')
    key = '{' + ANDROID_NS + '}name'
    if app is not None:
        if app.get(key) and not built(app.get(key), staged, sources):
            del app.attrib[key]
        for component in list(app):
            if component.tag in ('activity', 'service', 'receiver', 'provider') and not built(component.get(key), staged, sources):
                app.remove(component)
    path = os.path.join(target, 'AndroidManifest.xml')
    tree.write(path, encoding='utf-8', xml_declaration=True)
    return path


def main():
    target, staged = os.path.abspath(sys.argv[1]), sys.argv[2]
    root = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
    os.makedirs(staged, exist_ok=True)
    aar_dir = os.path.join(root, 'aars', 'target', 'aar')
    fw = framework_names()
    cleaned = os.path.join(target, 'aar-res')
    shutil.rmtree(cleaned, ignore_errors=True)
    res_dirs, packages, libs = [], [], []
    for group in sorted(os.listdir(aar_dir)):
        for artifact in sorted(os.listdir(os.path.join(aar_dir, group))):
            lib = os.path.join(aar_dir, group, artifact)
            manifest = os.path.join(lib, 'AndroidManifest.xml')
            if not os.path.exists(manifest):
                continue
            package = re.search(r'package="([\w.]+)"', open(manifest, encoding='utf-8').read()).group(1)
            if os.path.exists(os.path.join(lib, 'R.txt')) and os.path.getsize(os.path.join(lib, 'R.txt')):
                packages.append(package)
            if os.path.isdir(os.path.join(lib, 'res')):
                libs.append((os.path.join(lib, 'res'), os.path.join(cleaned, group, artifact)))
    main_dir = os.path.join(root, 'src', 'main')
    macros, styles = {}, set()
    scan([src for src, _ in libs] + [os.path.join(main_dir, 'res')], macros, styles)
    for src, dst in libs:
        copy_res(src, dst, fw, macros, styles)
        if os.path.isdir(dst):
            res_dirs.append(dst)
    main_res = os.path.join(main_dir, 'res')
    nav = os.path.join(main_res, 'navigation')
    if os.path.isdir(nav):  # Debian's aapt has no navigation type: stage the graphs as xml, with navigation aliases
        staged_res = os.path.join(target, 'main-res')
        shutil.rmtree(staged_res, ignore_errors=True)
        shutil.copytree(main_res, staged_res, ignore=lambda d, names: ['navigation'] if d == main_res else [])
        os.makedirs(os.path.join(staged_res, 'xml'), exist_ok=True)
        os.makedirs(os.path.join(staged_res, 'values'), exist_ok=True)
        items = []
        for f in sorted(os.listdir(nav)):
            shutil.copyfile(os.path.join(nav, f), os.path.join(staged_res, 'xml', f))
            items.append(f'    <item type="navigation" name="{f[:-4]}" format="reference">@xml/{f[:-4]}</item>')
        with open(os.path.join(staged_res, 'values', 'navigation_graphs.xml'), 'w') as out:
            out.write('<?xml version="1.0" encoding="utf-8"?>\n<resources>\n' + '\n'.join(items) + '\n</resources>\n')
        main_res = staged_res
    apk = os.path.join(target, 'resources.ap_')
    manifest = staged_manifest(os.path.join(main_dir, 'AndroidManifest.xml'), target, staged,
                               os.path.join(main_dir, 'java'))
    cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--no-version-vectors',
           '-M', manifest, '-I', FRAMEWORK,
           '-J', staged, '-F', apk,
           '--extra-packages', ':'.join(sorted(set(packages + EXTRA_APP_PACKAGES)))]
    assets = os.path.join(target, 'assets')
    if os.path.isdir(os.path.join(main_dir, 'assets')):
        shutil.copytree(os.path.join(main_dir, 'assets'), assets, dirs_exist_ok=True)
    for folder, _, files in os.walk(os.path.join(main_dir, 'tts')):  # the TTS engine's static databases
        for f in files:
            if f.endswith('.sql'):
                db = os.path.join(assets, os.path.relpath(os.path.join(folder, f[:-4] + '.db'), os.path.join(main_dir, 'tts')))
                os.makedirs(os.path.dirname(db), exist_ok=True)
                if os.path.exists(db):
                    os.remove(db)
                with sqlite3.connect(db) as con:
                    con.executescript(open(os.path.join(folder, f), encoding='utf-8').read())
                con.close()
    if os.path.isdir(assets):
        cmd += ['-A', assets]
    for d in [main_res] + res_dirs:
        cmd += ['-S', d]
    done = subprocess.run(cmd, capture_output=True, text=True)
    if done.returncode:
        sys.exit('aapt failed:\n' + '\n'.join(l for l in done.stderr.splitlines() if 'error' in l.lower())[-20000:])
    add_lstar(staged)
    config = os.path.join(target, 'test-classes', 'com', 'android', 'tools')
    os.makedirs(config, exist_ok=True)
    with open(os.path.join(config, 'test_config.properties'), 'w') as out:
        out.write(f'android_resource_apk={apk}\nandroid_merged_manifest={manifest}\n'
                  f'android_custom_package=com.sysazo.local.sysazo\n')


if __name__ == '__main__':
    main()
