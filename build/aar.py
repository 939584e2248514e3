#!/usr/bin/env python3
"""Build step (Maven, generate-sources): unpacks the AARs that Maven copied to target/aars into
target/classes, rewrites their resources for Debian's aapt (v1), links them with src/main/res into
target/resources.ap_, writes R for the project and each library, and the Robolectric test config."""
import glob, os, re, shutil, subprocess, zipfile

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
T = os.path.join(ROOT, "target")
CLASSES, AAR, GEN = f"{T}/classes", f"{T}/aar", f"{T}/generated-sources/r"
FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"
MANIFEST = f"{ROOT}/src/main/AndroidManifest.xml"
PROJECT_R = ["ch.beekeeper.sdk.ui", "ch.beekeeper.features.chat"]
SKIP = re.compile(r"META-INF/(versions/|.*\.(SF|RSA|DSA)$)|module-info\.class$")
NEW_API = re.compile(r"-v(\d+)$")

for d in (CLASSES, AAR, GEN):
    shutil.rmtree(d, ignore_errors=True)
    os.makedirs(d)


def unzip(src, dest, skip=None):
    with zipfile.ZipFile(src) as z:
        for n in z.namelist():
            if not n.endswith("/") and not (skip and skip.search(n)):
                z.extract(n, dest)


def rewrite_values(text, macros):
    text = re.sub(r"<id name=", '<item type="id" name=', text)
    text = re.sub(r'<attr name="android:lStar"\s*/>', "", text)
    text = re.sub(r'<attr\s+format="[^"]*"\s+name="(android:[^"]+)"', r'<attr name="\1"', text)
    text = re.sub(r'(<attr name="android:[^"]+")\s+format="[^"]*"', r"\1", text)
    text = re.sub(r'<dimen name="([^"]+)">(-?[\d.]+%)</dimen>', r'<item name="\1" type="fraction">\2</item>', text)
    text = re.sub(r"<macro[^>]*>[^<]*</macro>", "", text)
    return text


def fix_res(res):
    macros, fractions = {}, set()
    for f in glob.glob(f"{res}/values*/*.xml"):
        text = open(f, encoding="utf-8").read()
        for name, value in re.findall(r'<macro name="([^"]+)">([^<]*)</macro>', text):
            macros[name] = value.strip()
        fractions.update(re.findall(r'<(?:dimen name="([^"]+)">-?[\d.]+%<|item name="([^"]+)" type="fraction")', text))
    fractions = {a or b for a, b in fractions}
    for folder in os.listdir(res):
        m = NEW_API.search(folder)
        if m and int(m.group(1)) >= 30:
            shutil.rmtree(f"{res}/{folder}")
            continue
        for f in glob.glob(f"{res}/{folder}/*.xml"):
            text = open(f, encoding="utf-8").read()
            old = text
            text = re.sub(r"@macro/([\w.]+)", lambda m: macros.get(m.group(1), "@null"), text)
            text = re.sub(r"@dimen/([\w.]+)", lambda m: f"@fraction/{m.group(1)}" if m.group(1) in fractions else m.group(0), text)
            if folder.startswith("values"):
                text = rewrite_values(text, macros)
            else:
                text = re.sub(r'"@id/', '"@+id/', text)
                if "android:lStar" in text:
                    text = text.replace("android:lStar", "app:lStar")
                    if "xmlns:app=" not in text:
                        text = re.sub(r"<selector", '<selector xmlns:app="http://schemas.android.com/apk/res-auto"', text, 1)
            if text != old:
                open(f, "w", encoding="utf-8").write(text)


resources, packages, rtxt = [], [], {}
for aar in sorted(glob.glob(f"{T}/aars/*.aar")):
    d = f"{AAR}/{os.path.basename(aar)[:-4]}"
    unzip(aar, d)
    for jar in [f"{d}/classes.jar"] + glob.glob(f"{d}/libs/*.jar"):
        if os.path.exists(jar):
            unzip(jar, CLASSES, SKIP)
    package = re.search(r'package="([^"]+)"', open(f"{d}/AndroidManifest.xml", encoding="utf-8").read()).group(1)
    if os.path.isdir(f"{d}/res") and os.listdir(f"{d}/res"):
        fix_res(f"{d}/res")
        resources.append(f"{d}/res")
    if os.path.exists(f"{d}/R.txt") and os.path.getsize(f"{d}/R.txt") > 0:
        packages.append(package)
        rtxt[package] = f"{d}/R.txt"

command = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "-M", MANIFEST, "-I", FRAMEWORK, "-J", GEN,
           "--custom-package", PROJECT_R[0], "--extra-packages", ":".join(PROJECT_R[1:] + packages),
           "-F", f"{T}/resources.ap_", "-S", f"{ROOT}/src/main/res"]
for res in resources:
    command += ["-S", res]
subprocess.run(command, check=True)


def add_missing_fields(package, r_txt):
    """Fields a library's R.txt lists that the link did not make (from dropped folders) get 0."""
    path = f"{GEN}/{package.replace('.', '/')}/R.java"
    java = open(path, encoding="utf-8").read()
    present = set(re.findall(r"class (\w+) \{", java))
    have, current = set(), None
    for line in java.splitlines():
        m = re.search(r"public static final class (\w+)", line)
        if m:
            current = m.group(1)
        m = re.search(r"public static final int(?:\[\])? (\w+)", line)
        if m:
            have.add((current, m.group(1)))
    missing = {}
    for line in open(r_txt, encoding="utf-8"):
        parts = line.split()
        if len(parts) >= 3 and (parts[1], parts[2]) not in have:
            missing.setdefault(parts[1], {})[parts[2]] = (
                f"        public static final int[] {parts[2]} = {{}};" if parts[0] == "int[]"
                else f"        public static final int {parts[2]} = 0;")
    if package == "androidx.core" and ("styleable", "ColorStateListItem_lStar") in have:
        index = re.search(r"ColorStateListItem_lStar\s*=\s*(\d+)", java).group(1)
        missing.setdefault("styleable", {})["ColorStateListItem_android_lStar"] = (
            f"        public static final int ColorStateListItem_android_lStar = {index};")
    for kind, lines in missing.items():
        body = "\n".join(sorted(lines.values())) + "\n"
        if kind in present:
            java = re.sub(rf"(public static final class {kind} \{{\n)", lambda m: m.group(1) + body, java, 1)
        else:
            java = java.rstrip()[:-1] + f"    public static final class {kind} {{\n{body}    }}\n}}\n"
    open(path, "w", encoding="utf-8").write(java)


for package, r_txt in rtxt.items():
    add_missing_fields(package, r_txt)

os.makedirs(f"{CLASSES}/com/android/tools", exist_ok=True)
with open(f"{CLASSES}/com/android/tools/test_config.properties", "w") as f:
    f.write(f"android_merged_manifest={MANIFEST}\nandroid_resource_apk={T}/resources.ap_\n"
            f"android_custom_package={PROJECT_R[0]}\n")
