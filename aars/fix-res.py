#!/usr/bin/env python3
"""Rewrites unpacked AARs' res/ folders into the forms that Debian's aapt (version 1, linked against its API 29
framework-res.apk) reads:
- <id name=...> as <item type="id" ...>; a fraction <dimen> as an item of format fraction;
- each <macro> replaced by its value where @macro/ names it;
- no format on an android: attr inside a declare-styleable;
- forward @id/ references in layouts as @+id/;
- no folders for API 30 and later, which name framework resources newer than API 29;
- an android: attr newer than the framework: a styleable keeps its entry (and so its R field's name) as an
  attr of its own, android_X; a style item or an XML attribute that sets one is left out.
Usage: fix-res.py RES_DIR..."""
import os, re, shutil, subprocess, sys

FW = "/usr/share/android-framework-res/framework-res.apk"
known = set(re.findall(r"spec resource 0x0101[0-9a-f]{4} android:attr/(\w+)",
                       subprocess.run(["aapt", "dump", "resources", FW], capture_output=True, text=True).stdout))


def fix(res):
    for d in os.listdir(res):
        if re.search(r"-v([3-9][0-9])$", d):
            shutil.rmtree(os.path.join(res, d))
    files = [os.path.join(d, f) for d, _, fs in os.walk(res) for f in fs if f.endswith(".xml")]
    macros, texts, newattrs = {}, {}, set()
    for p in files:
        t = open(p, encoding="utf-8").read()
        for m in re.finditer(r'<macro name="([^"]+)">([^<]*)</macro>', t):
            macros[m.group(1)] = m.group(2).strip()
        texts[p] = t
    for p, t in texts.items():
        n = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', t)
        n = re.sub(r'<id name="([^"]+)">\s*</id>', r'<item type="id" name="\1"/>', n)
        n = re.sub(r'<dimen name="([^"]+)">([0-9.]+%)</dimen>', r'<item name="\1" type="dimen" format="fraction">\2</item>', n)
        n = re.sub(r'\s*<macro name="[^"]+">[^<]*</macro>', '', n)
        n = re.sub(r'@macro/([A-Za-z0-9_.]+)', lambda m: macros.get(m.group(1), m.group(0)), n)
        n = re.sub(r'<attr format="[^"]*" name="(android:[^"]+)"\s*/>', r'<attr name="\1"/>', n)
        n = re.sub(r'<attr name="(android:[^"]+)" format="[^"]*"\s*/>', r'<attr name="\1"/>', n)
        for a in set(re.findall(r'<attr name="android:(\w+)"', n)) - known:
            n = n.replace(f'<attr name="android:{a}"/>', f'<attr name="android_{a}"/>')
            newattrs.add(a)
        n = re.sub(r'\s*<item name="android:(\w+)">[^<]*</item>', lambda m: m.group(0) if m.group(1) in known else "", n)
        n = re.sub(r'\s+android:(\w+)="[^"]*"', lambda m: m.group(0) if m.group(1) in known else "", n)
        if os.path.basename(os.path.dirname(p)).startswith("layout"):
            n = n.replace('"@id/', '"@+id/')
        if n != t:
            open(p, "w", encoding="utf-8").write(n)
    if newattrs:
        os.makedirs(os.path.join(res, "values"), exist_ok=True)
        with open(os.path.join(res, "values", "aapt1_attrs.xml"), "w") as f:
            f.write("<resources>\n" + "".join(f'    <attr name="android_{a}"/>\n' for a in sorted(newattrs)) + "</resources>\n")


for r in sys.argv[1:]:
    fix(r)
