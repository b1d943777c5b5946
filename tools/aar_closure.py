#!/usr/bin/env python3
"""Compute the Gradle-style (highest version wins) transitive closure of Android
Maven coordinates, reading POMs from the local Maven repo and fetching missing
ones with `mvn dependency:get ...:pom` (Maven Central only).
Usage: aar_closure.py g:a:v [g:a:v ...]   -> prints 'g:a:v:packaging' lines,
dependents before their dependencies."""
import os, re, subprocess, sys, xml.etree.ElementTree as ET

REPO = os.environ.get("M2_REPO", os.path.expanduser("~/.m2/repository"))
NS = "{http://maven.apache.org/POM/4.0.0}"

def pom_path(g, a, v):
    return os.path.join(REPO, *g.split("."), a, v, f"{a}-{v}.pom")

def fetch(g, a, v):
    p = pom_path(g, a, v)
    if not os.path.exists(p):
        subprocess.run(["mvn", "-B", "-q", f"-Dmaven.repo.local={REPO}",
                        "org.apache.maven.plugins:maven-dependency-plugin:3.6.1:get",
                        f"-Dartifact={g}:{a}:{v}:pom", "-Dtransitive=false"],
                       stdout=subprocess.DEVNULL, stderr=subprocess.DEVNULL)
    if not os.path.exists(p):
        sys.exit(f"cannot fetch POM {g}:{a}:{v}")
    return p

def t(e, name):
    x = e.find(NS + name)
    if x is None: x = e.find(name)
    return x.text.strip() if x is not None and x.text else None

def vkey(v):
    parts = re.split(r"[.\-]", v)
    out = []
    for p in parts:
        if p.isdigit(): out.append((1, int(p), ""))
        else: out.append((0, 0, p))   # qualifiers (alpha, rc) sort below numbers
    return out

SKIP = set()   # (g, a) not served: left out of the closure (deps.roots lines "absent:g:a")

cache = {}
def read(g, a, v):
    k = (g, a, v)
    if k in cache: return cache[k]
    root = ET.parse(fetch(g, a, v)).getroot()
    props = {"project.version": v, "pom.version": v, "version": v}
    pr = root.find(NS + "properties")
    if pr is None: pr = root.find("properties")   # a POM without the Maven namespace
    if pr is not None:
        for c in pr: props[c.tag.replace(NS, "")] = (c.text or "").strip()
    def sub(s):
        return re.sub(r"\$\{([^}]+)\}", lambda m: props.get(m.group(1), m.group(0)), s) if s else s
    packaging = t(root, "packaging") or "jar"
    deps = []
    ds = root.find(NS + "dependencies")
    if ds is None: ds = root.find("dependencies")
    if ds is not None:
        for d in ds:
            scope = t(d, "scope") or "compile"
            if scope not in ("compile", "runtime") or t(d, "optional") == "true": continue
            dv = sub(t(d, "version") or "")
            dv = dv.strip("[]()").split(",")[0]
            if not dv: continue   # version only in a parent's dependencyManagement: reached elsewhere
            deps.append((sub(t(d, "groupId")), sub(t(d, "artifactId")), dv))
    cache[k] = (packaging, deps)
    return cache[k]

def resolve(roots):
    """-> (chosen {(g,a): v}, order [(g,a)] dependents first)"""
    roots = [tuple(r.split(":")[:3]) for r in roots]
    chosen = {}
    while True:
        seen, order, changed = set(), [], False
        want = {}
        stack = list(reversed(roots))
        # DFS collecting the versions requested for each g:a
        def visit(g, a, v):
            nonlocal changed
            ga = (g, a)
            if ga in SKIP: return
            want.setdefault(ga, set()).add(v)
            v = chosen.get(ga, v)
            if (ga) in seen: return
            seen.add(ga)
            for dg, da, dv in read(g, a, v)[1]:
                visit(dg, da, dv)
            order.append(ga)
        for g, a, v in roots: visit(g, a, v)
        new = {ga: max(vs, key=vkey) for ga, vs in want.items()}
        for ga, v in chosen.items():
            if ga in new and vkey(v) > vkey(new[ga]): new[ga] = v
        if new == chosen: break
        chosen = new
    return chosen, list(reversed(order))

def reachable(roots, chosen):
    seen = set()
    def visit(g, a):
        if (g, a) in seen or (g, a) in SKIP: return
        seen.add((g, a))
        for dg, da, dv in read(g, a, chosen[(g, a)])[1]: visit(dg, da)
    for r in roots: visit(*r.split(":")[:2])
    return seen

def main(roots):
    chosen, order = resolve(roots)
    for ga in order:
        v = chosen[ga]
        print(f"{ga[0]}:{ga[1]}:{v}:{read(ga[0], ga[1], v)[0]}")

if __name__ == "__main__":
    main(sys.argv[1:])
