#!/usr/bin/env python3
"""Copy each unpacked AAR's res/ with the aapt-v1 rewrites, then run aapt package over
app res + library res. Writes R sources, the resource apk and Robolectric's
com/android/tools/test_config.properties.
usage: prepare_res.py <basedir> <builddir>"""
import os, re, shutil, subprocess, sys, xml.etree.ElementTree as ET
base, build = sys.argv[1], sys.argv[2]
aars = os.path.join(build, 'aars')
libres = os.path.join(build, 'libres')
gen = os.path.join(build, 'generated-sources', 'r')
apk = os.path.join(build, 'res.ap_')
FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'
ANDROID_NS = '{http://schemas.android.com/apk/res/android}'
MAX_API = 30   # aapt v1 + framework-res API 29: drop resource dirs qualified -v31 and above
log = []

def api_of(dirname):
    m = re.search(r'-v(\d+)$', dirname)
    return int(m.group(1)) if m else 0

def rewrite_lib(name, src, dst):
    shutil.copytree(src, dst)
    # (6) drop -v31/-v34 ... dirs
    for d in sorted(os.listdir(dst)):
        if api_of(d) > MAX_API:
            shutil.rmtree(os.path.join(dst, d)); log.append(f'{name}: dropped {d}/')
    # (3) collect <macro> definitions (material)
    macros = {}
    for d in os.listdir(dst):
        if not d.startswith('values'):
            continue
        for f in os.listdir(os.path.join(dst, d)):
            t = open(os.path.join(dst, d, f), encoding='utf-8').read()
            for m in re.finditer(r'<macro\s+name="([^"]+)"\s*>(.*?)</macro>', t, re.S):
                macros[m.group(1)] = m.group(2).strip()
    def resolve(v, depth=0):
        return re.sub(r'@macro/([A-Za-z0-9_.]+)', lambda m: resolve(macros[m.group(1)], depth + 1), v) if depth < 10 else v
    n_changed = 0
    for d in os.listdir(dst):
        for f in os.listdir(os.path.join(dst, d)):
            p = os.path.join(dst, d, f)
            if not f.endswith('.xml'):
                continue
            t = open(p, encoding='utf-8').read(); o = t
            if macros:
                t = re.sub(r'\s*<macro\s+name="[^"]+"\s*>.*?</macro>', '', t, flags=re.S)
                t = resolve(t)
            # (8) lStar in declare-styleable (core ColorStateListItem)
            t = re.sub(r'\s*<attr name="android:lStar"\s*/>', '', t)
            # (6) android:lStar attributes
            t = re.sub(r'\s+android:lStar="[^"]*"', '', t)
            if d.startswith('values'):
                # (1) <id name="x"/> -> <item type="id" name="x"/>
                t = re.sub(r'<id\s+name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', t)
                t = re.sub(r'<id\s+name="([^"]+)"\s*>\s*</id>', r'<item type="id" name="\1"/>', t)
                # (4) format= on android: attrs inside declare-styleable
                t = re.sub(r'(<attr\s+name="android:[^"]+")\s+format="[^"]*"', r'\1', t)
                t = re.sub(r'<attr\s+format="[^"]*"\s+(name="android:[^"]+")', r'<attr \1', t)
                # (7) percent dimens
                t = re.sub(r'<dimen\s+name="([^"]+)"\s*>\s*([0-9.]+%)\s*</dimen>', r'<item name="\1" type="dimen">\2</item>', t)
            else:
                # (5) @id forward references
                t = t.replace('="@id/', '="@+id/')
            if t != o:
                open(p, 'w', encoding='utf-8').write(t); n_changed += 1
    log.append(f'{name}: {len(macros)} macros inlined, {n_changed} files rewritten')

if os.path.isdir(libres):
    shutil.rmtree(libres)
os.makedirs(libres)
res_dirs, pkgs = [], []
for name in sorted(f[:-4] for f in os.listdir(os.path.join(build, 'aar-files')) if f.endswith('.aar')):
    d = os.path.join(aars, name)
    man = os.path.join(d, 'AndroidManifest.xml')
    pkg = ET.parse(man).getroot().get('package') if os.path.exists(man) else None
    r = os.path.join(d, 'res')
    if os.path.isdir(r) and any(os.listdir(r)):
        rewrite_lib(name, r, os.path.join(libres, name))
        res_dirs.append(os.path.join(libres, name))
        if pkg and pkg not in pkgs and pkg != 'com.ixvatro':
            pkgs.append(pkg)
    # R.txt-only libs (no res) still may be referenced as <pkg>.R by their own classes
    elif pkg and os.path.exists(os.path.join(d, 'R.txt')) and os.path.getsize(os.path.join(d, 'R.txt')) > 0:
        pkgs.append(pkg)
if os.path.isdir(gen):
    shutil.rmtree(gen)
os.makedirs(gen)
cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '-J', gen,
       '-M', os.path.join(base, 'src/main/AndroidManifest.xml'),
       '-S', os.path.join(base, 'src/main/res')]
for r in res_dirs:
    cmd += ['-S', r]
cmd += ['-A', os.path.join(base, 'src/main/assets')] if os.path.isdir(os.path.join(base, 'src/main/assets')) else []
cmd += ['-I', FRAMEWORK, '--extra-packages', ':'.join(pkgs), '-F', apk]
open(os.path.join(build, 'aapt-cmd.txt'), 'w').write(' '.join(cmd) + '\n')
for l in log:
    print('[prepare_res]', l)
print('[prepare_res] extra packages:', ':'.join(pkgs))
rc = subprocess.call(cmd)
if rc != 0:
    sys.exit(rc)
# (8b) put back android:lStar (API 31, id 0x01010647) into the ColorStateListItem styleable of every
# generated R: androidx.core's ColorStateListInflaterCompat reads R.styleable.ColorStateListItem_android_lStar
# (NoSuchFieldError at run time otherwise).
RESTORE = [('ColorStateListItem', 'android_lStar', 0x01010647)]
def patch_styleable(t, sty, field, attr_id):
    m = re.search(r'(public static final int\[\] %s = \{)([^}]*)(\};)' % sty, t)
    if not m or ('int %s_%s ' % (sty, field)) in t:
        return t
    ids = [int(x, 16) for x in re.findall(r'0x[0-9a-fA-F]+', m.group(2))]
    ids2 = sorted(ids + [attr_id]); pos = ids2.index(attr_id)
    t = t[:m.start()] + m.group(1) + '\n            ' + ', '.join('0x%08x' % i for i in ids2) + '\n        ' + m.group(3) + t[m.end():]
    def shift(mm):
        v = int(mm.group(2)); return mm.group(1) + str(v + 1 if v >= pos else v) + ';'
    t = re.sub(r'(public static final int %s_[A-Za-z0-9_]+ = )(\d+);' % sty, shift, t)
    return t.replace('public static final int[] %s = {' % sty,
                     'public static final int %s_%s = %d;\n        public static final int[] %s = {' % (sty, field, pos, sty), 1)
n = 0
for dp, dn, fn in os.walk(gen):
    for f in fn:
        if f == 'R.java':
            q = os.path.join(dp, f); t = open(q).read(); o = t
            for sty, field, aid in RESTORE:
                t = patch_styleable(t, sty, field, aid)
            if t != o:
                open(q, 'w').write(t); n += 1
print('[prepare_res] restored android:lStar in ColorStateListItem of %d R.java files' % n)
# Robolectric 4.18.1 reads exactly: android_merged_manifest, android_resource_apk, android_custom_package
tc = os.path.join(build, 'generated-test-resources', 'com', 'android', 'tools')
os.makedirs(tc, exist_ok=True)
with open(os.path.join(tc, 'test_config.properties'), 'w') as f:
    f.write(f'android_merged_manifest={os.path.join(base, "src/main/AndroidManifest.xml")}\n')
    f.write(f'android_resource_apk={apk}\n')
    f.write('android_custom_package=com.ixvatro\n')
print('[prepare_res] aapt ok ->', apk)
