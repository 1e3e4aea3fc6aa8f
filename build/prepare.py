#!/usr/bin/env python3
"""Build step run by Maven (generate-sources), from the project folder.

1. Links every file of src/main/java that build/excluded.txt does not list into target/src-build.
2. Unpacks each AAR that Maven copied to target/aar: classes.jar (and libs/*.jar) into target/classes
   (test AARs into target/test-classes), res/ into target/aar-res/<name> rewritten where Debian's aapt 1
   rejects it.
3. Runs aapt: R.java for the app, its modules and every library package; the resource file Robolectric loads.
4. Writes com/android/tools/test_config.properties for Robolectric.
"""
import os, re, shutil, subprocess, sys, zipfile

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
T = os.path.join(ROOT, 'target')
APP_PACKAGE = 'com.audio.editor.music.edit.sound.ringtone.free'
MODULE_PACKAGES = ['com.zenrolio.foundation.android.userinteraction',
                   'com.zenrolio.foundation.android.userinteraction.subscription',
                   'com.zenrolio.foundation.advertising.inhouse',
                   'com.zenrolio.foundation.advertising.admob',
                   'com.zenrolio.recorder.commons.ui.widgets']
TEST_AARS = {'monitor'}
FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'


def excluded():
    out = set()
    with open(os.path.join(ROOT, 'build', 'excluded.txt')) as f:
        for line in f:
            line = line.split('#', 1)[0].strip()
            if line:
                out.add(line)
    return out


def link_sources():
    src = os.path.join(ROOT, 'src', 'main', 'java')
    final = os.path.join(T, 'src-build')
    dst = final + '.new%d' % os.getpid()
    skip = excluded()
    for d, _, files in os.walk(src):
        for name in files:
            rel = os.path.relpath(os.path.join(d, name), src)
            if rel in skip or not name.endswith(('.java', '.kt')):
                continue
            os.makedirs(os.path.join(dst, os.path.dirname(rel)), exist_ok=True)
            os.symlink(os.path.join(d, name), os.path.join(dst, rel))
    swap(dst, final)


def swap(new, final):
    # other builds may read the old folder meanwhile: move it aside, then put the new one in place
    old = final + '.old%d' % os.getpid()
    if os.path.exists(final):
        os.rename(final, old)
    os.rename(new, final)
    shutil.rmtree(old, ignore_errors=True)


MACRO = re.compile(r'<macro\s+name="([^"]+)"\s*>([^<]*)</macro>')


def rewrite_res(res, macros):
    for d, _, files in os.walk(res):
        folder = os.path.basename(d)
        for name in files:
            if not name.endswith('.xml'):
                continue
            p = os.path.join(d, name)
            with open(p, encoding='utf-8') as f:
                s = f.read()
            o = s
            s = re.sub(r'@macro/([A-Za-z0-9_]+)', lambda m: macros.get(m.group(1), m.group(0)), s)
            s = MACRO.sub('', s)
            if folder.startswith('values'):
                s = re.sub(r'<id\s+name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', s)
                s = re.sub(r'<attr\s+format="[^"]*"\s+name="(android:[^"]+)"\s*/>', r'<attr name="\1"/>', s)
                s = re.sub(r'<attr\s+name="(android:[^"]+)"\s+format="[^"]*"\s*/>', r'<attr name="\1"/>', s)
                s = re.sub(r'<dimen\s+name="([^"]+)"\s*>([0-9.]+%)</dimen>',
                           r'<item type="dimen" format="fraction" name="\1">\2</item>', s)
                s = re.sub(r'\s*<attr\s+name="android:lStar"\s*/>', '', s)
            if folder.startswith('layout'):
                s = s.replace('"@id/', '"@+id/')
            if s != o:
                with open(p, 'w', encoding='utf-8') as f:
                    f.write(s)


def too_new(folder):
    return any(re.fullmatch(r'v(\d+)', q) and int(q[1:]) >= 31 for q in folder.split('-')[1:])


def unpack_aars():
    aar_dir = os.path.join(T, 'aar')
    res_root = os.path.join(T, 'aar-res')
    stamp = os.path.join(res_root, '.done')
    aars = sorted(f for f in os.listdir(aar_dir) if f.endswith('.aar')) if os.path.isdir(aar_dir) else []
    libs = []
    if os.path.exists(stamp) and open(stamp).read() == '\n'.join(aars):
        for a in aars:
            r = os.path.join(res_root, a[:-4])
            if os.path.isdir(os.path.join(r, 'res')):
                libs.append((a[:-4], os.path.join(r, 'res'), open(os.path.join(r, 'package')).read()))
        return libs
    shutil.rmtree(res_root, ignore_errors=True)
    macros = {}
    for a in aars:
        name = a[:-4]
        out_classes = os.path.join(T, 'test-classes' if name in TEST_AARS else 'classes')
        r = os.path.join(res_root, name)
        os.makedirs(r)
        with zipfile.ZipFile(os.path.join(aar_dir, a)) as z:
            manifest = z.read('AndroidManifest.xml').decode('utf-8')
            package = re.search(r'package="([^"]+)"', manifest).group(1)
            open(os.path.join(r, 'package'), 'w').write(package)
            for entry in z.namelist():
                if entry == 'classes.jar' or (entry.startswith('libs/') and entry.endswith('.jar')):
                    jar = os.path.join(r, entry.replace('/', '_'))
                    with open(jar, 'wb') as f:
                        f.write(z.read(entry))
                    with zipfile.ZipFile(jar) as j:
                        for e in j.namelist():
                            if (e.endswith('.class') and not e.startswith('META-INF/')) or e.endswith('.kotlin_module'):
                                j.extract(e, out_classes)
                elif entry.startswith('res/') and not entry.endswith('/'):
                    parts = entry.split('/')
                    if len(parts) == 3 and not too_new(parts[1]):
                        z.extract(entry, r)
        values = os.path.join(r, 'res', 'values', 'values.xml')
        if os.path.exists(values):
            macros.update(dict(MACRO.findall(open(values, encoding='utf-8').read())))
        if os.path.isdir(os.path.join(r, 'res')):
            libs.append((name, os.path.join(r, 'res'), package))
    for _, res, _ in libs:
        rewrite_res(res, macros)
    open(stamp, 'w').write('\n'.join(aars))
    return libs


def aapt(libs):
    final = os.path.join(T, 'generated-sources', 'r')
    gen = final + '.new%d' % os.getpid()
    os.makedirs(gen)
    packages = sorted(set(MODULE_PACKAGES + [p for _, _, p in libs]) - {APP_PACKAGE})
    cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--non-constant-id',
           '-M', os.path.join(ROOT, 'src', 'main', 'AndroidManifest.xml'),
           '-S', os.path.join(ROOT, 'src', 'main', 'res')]
    for _, res, _ in libs:
        cmd += ['-S', res]
    cmd += ['-I', FRAMEWORK, '-J', gen, '--extra-packages', ':'.join(packages),
            '-F', os.path.join(T, 'resources.ap_')]
    try:
        subprocess.run(cmd, check=True)
    except subprocess.CalledProcessError:
        shutil.rmtree(gen)
        raise
    add_framework_attr(gen, 'ColorStateListItem', 'lStar', 0x01010647)
    swap(gen, final)


def add_framework_attr(gen, styleable, name, attr_id):
    # Debian's framework-res (API 29) lacks android: attributes of later APIs that libraries read
    # (androidx.core reads android:lStar, API 31); rewrite_res drops them from the styleables, and
    # this puts them back into the R classes with the id Robolectric's Android has, in sorted place.
    array = re.compile(r'(public static final int\[\] %s = \{)([^}]*)(\};)' % styleable)
    field = re.compile(r'(public static int %s_(\w+) = )(\d+);' % styleable)
    for d, _, files in os.walk(gen):
        for f in files:
            p = os.path.join(d, f)
            with open(p, encoding='utf-8') as fh:
                src = fh.read()
            m = array.search(src)
            if not m or 'int %s_android_%s ' % (styleable, name) in src:
                continue
            old = [int(x, 16) for x in re.findall(r'0x[0-9a-fA-F]+', m.group(2))]
            new = sorted(old + [attr_id])
            src = src[:m.start(2)] + ' ' + ', '.join('0x%08x' % x for x in new) + ' ' + src[m.end(2):]
            src = field.sub(lambda g: '%s%d;' % (g.group(1), new.index(old[int(g.group(3))])), src)
            src = src.replace(m.group(1), '%s_android_%s = %d;\n        %s'
                              % ('public static int ' + styleable, name, new.index(attr_id), m.group(1)), 1)
            with open(p, 'w', encoding='utf-8') as fh:
                fh.write(src)


def test_config():
    d = os.path.join(T, 'test-classes', 'com', 'android', 'tools')
    os.makedirs(d, exist_ok=True)
    assets = os.path.join(ROOT, 'src', 'main', 'assets')
    with open(os.path.join(d, 'test_config.properties'), 'w') as f:
        f.write('android_merged_manifest=%s\n' % os.path.join(ROOT, 'src', 'main', 'AndroidManifest.xml'))
        f.write('android_merged_assets=%s\n' % assets)
        f.write('android_resource_apk=%s\n' % os.path.join(T, 'resources.ap_'))
        f.write('android_custom_package=%s\n' % APP_PACKAGE)


if __name__ == '__main__':
    link_sources()
    libs = unpack_aars()
    aapt(libs)
    test_config()
    sys.exit(0)
